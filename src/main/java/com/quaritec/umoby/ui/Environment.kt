/*
 * Enumerates two deployment environments: development and production.
 */
package com.quaritec.umoby.ui

enum class Environment
{
    DEVELOPMENT,
    PRODUCTION
}
