/*
 * Holds one custom analytics property, its index, optional key and value.
 */
package app.property

data class CustomProperty(val index: Int, val key:String?, val value:String)
