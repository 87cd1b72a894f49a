/*
 * Plain holder that pairs a name and license text with a list of integer types.
 */
package com.quaritec.umoby.ui.config

class License(var name: String, var license: String, var types: List<Int>)
