/*
 * Gives concrete screens a shared abstract parent implementing Screen.
 */
package app.property.screen

abstract class BaseScreen : Screen
