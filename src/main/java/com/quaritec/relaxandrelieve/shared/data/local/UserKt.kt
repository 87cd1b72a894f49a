/*
 * Joins the first and last names with a single space between them.
 */
package com.quaritec.relaxandrelieve.shared.data.local

fun User.name(): String{
    return "$firstName $lastName"
}
