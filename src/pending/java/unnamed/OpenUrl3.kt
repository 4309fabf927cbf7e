/*
 * A db value that carries a url, with a text form labelled OpenUrl.
 */
package unnamed

data class OpenUrl3(val url: String) : db {

    override fun toString(): String = "OpenUrl(url=$url)"
}
