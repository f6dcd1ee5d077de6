/*
 * Groups unrelated helpers: ASCII-only case conversion and comparison, a lenient %s formatter, the
 * ActionSheet composable, navigation destination registration, and resource and view-tag lookups.
 * The ActionSheet composable shows its content in a dialog only while show is true, and it takes
 * colours from the options or from LocalAppColors. addComposable relies on getNavigatorName to
 * find its navigator. getNavigatorName and getColorStateList check their static caches first and
 * store a result only after the slower lookup succeeds.
 */
package actionsheet

import N.c_2
import N.k_2
import N.m_2
import N.q
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.V0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.LocalAppColors
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.logging.Level
import java.util.logging.Logger
import s0.B_2
import s0.P_2
import s0.S_2
import s0.e_2
import s0.f_2
import app.dialog2.h_2
import app.dialog2.i_2
import w0.g_2

/**
 * Returns s itself when it has no A–Z letter. Otherwise it copies s once, starting at the first
 * uppercase letter, and flips bit 0x20 of each A–Z letter. For example, in "aBc" the 'B' (66)
 * becomes 98 ('b').
 */
fun toLowerAscii(s: String): String {
    val length = s.length
    for (i in 0 until length) {
        val ch = s[i]
        if (ch in 'A'..'Z') {
            val chars = s.toCharArray()
            for (j in i until length) {
                val c = chars[j]
                if (c in 'A'..'Z') {
                    chars[j] = (c.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }
    return s
}

/**
 * Returns true for the same instance, or for strings of equal length where every differing pair of
 * characters is the same ASCII letter in different case. Any other characters must match exactly.
 */
fun String.equalsIgnoreCase(other: String): Boolean {
    var i = 0
    val length = length
    if (this === other) {
        return true
    }
    if (length == other.length) {
        while (i < length) {
            val ch = this[i]
            val otherCh = other[i]
            // OR 32 lower-cases A–Z, and subtracting 97 maps a–z to 0..25. Any other character
            // wraps to a large char and fails the < 26 test. For example, '@' (64) gives 96 − 97,
            // which wraps to 0xFFFF.
            if (ch != otherCh && (((ch.code or 32) - 97).toChar() >= 26.toChar() || ((ch.code or 32) - 97).toChar() != ((otherCh.code or 32) - 97).toChar())) {
                return false
            }
            i += 1
        }
        return true
    }
    return false
}

@Suppress("UNCHECKED_CAST")
fun lenientFormat(template: String, vararg args: Any?): String {
    for (i in args.indices) {
        val arg = args[i]
        // The arguments are replaced in place by their string forms
        (args as Array<Any?>)[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                val className = arg::class.java.name
                val hexString = Integer.toHexString(System.identityHashCode(arg))
                val identityBuilder = StringBuilder()
                identityBuilder.append(className)
                identityBuilder.append('@')
                identityBuilder.append(hexString)
                val identity = identityBuilder.toString()
                val logger = Logger.getLogger("com.google.common.base.Strings")
                logger.log(Level.WARNING, "Exception during lenientFormat for $identity", e)
                val replacement = StringBuilder("<")
                replacement.append(identity)
                replacement.append(" threw ")
                replacement.append(e::class.java.name)
                replacement.append(">")
                replacement.toString()
            }
        }
    }
    val length = template.length
    val capacity = args.size * 16 + length
    val builder = StringBuilder(capacity)
    var argIndex = 0
    var templateStart = 0
    while (argIndex < args.size) {
        // Placeholders are filled left to right. Spare %s markers stay literal, so "%s-%s" with
        // the single argument 1 gives "1-%s".
        val placeholderIndex = template.indexOf("%s", templateStart)
        if (placeholderIndex == -1) {
            break
        }
        builder.append(template, templateStart, placeholderIndex)
        builder.append(args[argIndex])
        templateStart = placeholderIndex + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)
    // Arguments left over after the last %s are appended in brackets. For example, "a %s" with 1
    // and 2 gives "a 1 [2]".
    if (argIndex < args.size) {
        builder.append(" [")
        builder.append(args[argIndex])
        for (index in argIndex + 1 until args.size) {
            builder.append(", ")
            builder.append(args[index])
        }
        builder.append(']')
        return builder.toString()
    }
    return builder.toString()
}

/**
 * Action sheet shown in a dialog while [show] is true.
 */
@Composable
fun ActionSheet(
    show: Boolean,
    onClose: () -> Unit,
    options: ActionSheetOptions = ActionSheetOptions()
) {
    val appColors = LocalAppColors.current
    val scope = rememberCoroutineScope()

    // Options override the theme only for the sheet and title backgrounds. The gap, text, subtext
    // and title colours always come from LocalAppColors.
    val backgroundColor = options.backgroundColor ?: appColors.background
    val titleBgColor = options.titleBgColor ?: appColors.background

    val gapColor = appColors.gapColor
    val textColor = appColors.textColor
    val subTextColor = appColors.subTextColor
    val titleColor = appColors.titleColor

    // Runs whenever the visibility changes
    LaunchedEffect(show) {
        ActionSheetEffect(show, options)
    }

    // Show dialog while show is true
    if (show) {
        // A dismiss request goes through SheetActionClick with index 0 rather than calling onClose
        // directly. Turning off the platform default width lets the content set its own width.
        Dialog(
            onDismissRequest = {
                SheetActionClick(options, onClose, 0)
            },
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        )
        {
            ActionSheetContent(backgroundColor, titleBgColor, titleColor, textColor, gapColor, subTextColor, appColors, onClose, scope, options)
        }

    }
}

/**
 * Folds the high 32 bits onto the low 32, as Long.hashCode does. For example, 1L shl 32 gives
 * 0x1_0000_0001, which truncates to 1.
 */
fun hashLong(j: Long): Int = (j xor (j ushr 32)).toInt()

/**
 * Mirrors toLowerAscii: s comes back unchanged when it has no a–z letter, so 'b' (98) becoming 'B'
 * (66) happens only after a copy.
 */
fun toUpperAscii(s: String): String {
    val length = s.length
    for (i in 0 until length) {
        val ch = s[i]
        if (ch in 'a'..'z') {
            val chars = s.toCharArray()
            for (j in i until length) {
                val c = chars[j]
                if (c in 'a'..'z') {
                    chars[j] = (c.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }
    return s
}

/**
 * Keeps only entries whose value is non-null with both b and c false, in insertion order. It then
 * returns the kept keys that pass predicate, so an empty map gives an empty list.
 */
fun LinkedHashMap<String, f_2?>.filterKeys(predicate: (String) -> Boolean): ArrayList<String> {
    var destination = LinkedHashMap<String, f_2?>()
    for (element in entries) {
        val value = element.value
        if (value != null && !value.b && !value.c) {
            destination.put(element.key, element.value)
        }
    }
    var listOfKeys: Iterable<String> = destination.keys
    var matchingKeys = ArrayList<String>()
    for (element in listOfKeys) {
        if (predicate(element)) {
            matchingKeys.add(element)
        }
    }
    return matchingKeys
}

public fun B_2.addComposable(
    route: String,
    arguments: List<e_2> = emptyList(),
    content: ComposableLambda
) {
    // The cast throws if the lookup returns anything but an i_2, including null.
    val navigator = g.b(getNavigatorName(i_2::class.java)) as i_2

    val destination = h_2(navigator, content).apply {
        g(route)
        // Each argument's a is used as the key for b in f, so a later argument with the same a
        // replaces an earlier one.
        arguments.forEach { argument ->
            f.put(argument.a, argument.b)
        }
        // No deep links are registered here
        emptyList<s0.v>().forEach { deepLink ->
            b(deepLink)
        }
        k = null
        l = null
        m = null
        n = null
    }

    i.add(destination)
}

/**
 * Names are cached per class in S_2.b. A missing or empty P_2 value throws
 * IllegalArgumentException before anything is cached, so a failing class is checked again on every
 * call.
 */
fun getNavigatorName(navigatorClass: Class<*>): String {
    val names = S_2.b
    val name = names[navigatorClass] as String?
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(P_2::class.java)
        val value = annotation?.value
        require(!(value == null || value.length <= 0)) {
            "No @Navigator.Name annotation found for ${navigatorClass.simpleName}"
        }
        names[navigatorClass] = value
        return value
    }
    return name
}

fun getDrawable(context: Context, id: Int): Drawable? = V0_2.c().e(context, id)

@Suppress("UNCHECKED_CAST")
fun getColorStateList(context: Context, id: Int): ColorStateList? {
    val resources = context.resources
    val theme = context.theme
    val key = m_2(resources, theme)

    var result = synchronized(q.c) {
        val cache = q.b[key] as SparseArray<N.l>?
        if (cache != null && cache.size() > 0) {
            val entry = cache.get(id)
            if (entry != null) {
                // An entry counts only if its configuration and theme hash match the current ones,
                // with 0 standing for no theme. A stale entry is removed so that the slow path
                // below can replace it.
                val valid = entry.b == resources.configuration &&
                        ((theme == null && entry.c == 0) || (theme != null && entry.c == theme.hashCode()))
                if (valid) {
                    return@synchronized entry.a
                } else {
                    cache.remove(id)
                }
            }
        }
        null
    }

    result = if (result != null) {
        result
    } else {
        // The TypedValue kept in q.a is reused instead of allocating a new one each call. Passing
        // true resolves references to the final value.
        val typedValue = q.a.get() as TypedValue? ?: TypedValue().also {
            q.a.set(it)
        }
        resources.getValue(id, typedValue, true)
        val type = typedValue.type

        // Types 28 to 31 are TypedValue's colour-int range, so only values outside that range are
        // parsed as XML. A parse failure is logged and yields null.
        val inflated = if (type < 28 || type > 31) {
            val xml = resources.getXml(id)
            try {
                c_2.a(resources, xml, theme)
            } catch (e: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                null
            }
        } else {
            null
        }

        // Inflation runs outside the lock, and only a successful result is cached. The per-key
        // SparseArray is created on first use, and k_2.b supplies the result otherwise.
        if (inflated != null) {
            synchronized(q.c) {
                val cache = q.b[key] as SparseArray<N.l>? ?: SparseArray<N.l>().also {
                    q.b[key] = it
                }
                cache.append(id, N.l(inflated, key.a.configuration, theme))
            }
            inflated
        } else {
            k_2.b(resources, id, theme)
        }
    }

    return result
}

public fun View.setViewTreeOwner(owner: g_2) {
    setTag(2131362303, owner)
}

/**
 * Checks this view first and then each ancestor while the parent is a View. It returns the nearest
 * tag holding a g_2, or null if none is found.
 */
public fun View.getViewTreeOwner(): g_2? =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(2131362303) as? g_2 }
        .firstOrNull()
