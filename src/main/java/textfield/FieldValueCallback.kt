/*
 * Turns typed values and file removals into one-argument calls. Text kinds optionally rewrite the
 * string through the callback, then forward it only if it fits the length limit. Kind 2 removes
 * the file at the stored index from a copy of the list, then reports the shorter list, and then
 * the file with that list.
 */
package textfield

import app.compose.content.IBestUploaderFile

// Kinds 0 and 1 filter and length-check typed text; kind 2 removes a file from an upload list.
class FieldValueCallback private constructor(
  private val kind: Int, private val callback: Function1<*, *>?,
  private val extra: Any?, private val index: Int,
  private val target: Any?) :
  (Any?) -> Unit {
  constructor(callback: Function1<*, *>?, trigger: String?, maxLength: Int, onValueChange: Function1<*, *>?, kind: Int) : this(
    kind,
    callback,
    trigger,
    maxLength,
    onValueChange
  )

  constructor(files: List<*>, index: Int, onChange: Function1<*, *>, onRemove: Function2<*, *, *>) : this(
    2,
    onChange,
    onRemove,
    index,
    files
  )

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    when (this.kind) {
      0, 1-> {
        var s: String = p1 as String
        val vc = this.callback as ((String) -> Any?)?
        if (vc != null && extra == "onchange") s = vc.invoke(s) as String
        val ml: Int = this.index
        // A negative limit skips the check. With a limit of 5, "abcde" is forwarded but "abcdef"
        // is not, so the field keeps its previous value.
        if ((ml < 0) || (s.length <= ml)) (this.target as (String) -> Any?).invoke(s)
      }
      else -> {
        val file: IBestUploaderFile = p1 as IBestUploaderFile
        val all: MutableList<Any?> = (this.target as List<*>).toMutableList()
        all.removeAt(this.index)
        (this.callback as (List<*>) -> Any?).invoke(all)
        (this.extra as (IBestUploaderFile, List<*>) -> Any?).invoke(file, all)
      }
    }
  }

}
