/*
 * Adds Activity, Fragment and Context extensions for reading intent extras, walking view trees,
 * hiding the soft keyboard on touch, fetching system services and drawables, swapping fragments
 * and starting activities. The keyboard helpers start at a root view and recurse through
 * getChildren, so they must run after the view hierarchy exists. Each fragment transaction is
 * committed on its own. The launch overloads build an explicit intent through newIntent and apply
 * flags and extras. They let the caller's init block adjust the intent last, then start it, and
 * when asParent is set they call finishAffinity.
 */
package com.quaritec.core.ui.common.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Activity.requireBundle(): Bundle {
    // Throws a NullPointerException when the activity was started without extras, so use
    // bundleOrNull where extras are optional.
    return intent?.extras!!
}

fun Activity.bundleOrNull(): Bundle? {
    return intent?.extras
}

fun ViewGroup.getChildren(): List<View> {
    // Builds a new list of direct children only, in index order, so later additions or removals
    // are not reflected in it.
    return (0 until childCount).map { getChildAt(it) }
}

fun Activity.contentView(): View {
    // android.R.id.content is the frame that holds the layout passed to setContentView, so the
    // window decor is skipped.
    return window.decorView.findViewById(android.R.id.content)
}

/**
 * With no argument the walk starts at contentView(). Every descendant except an EditText gets a
 * touch listener that hides the keyboard, replacing any touch listener it already had.
 */
fun Activity.setUpAutoHideKeyboard(view: View? = null) {
    when {
        view != null -> {
            // Set up touch listener for non-text box views to hide keyboard.
            if (view !is EditText) {
                view.setOnTouchListener { _, _ ->
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0,
                    )

                    // Returning false leaves the touch unconsumed, so clicks and scrolling on the
                    // view still work after the keyboard hides.
                    false
                }
            }

            // If a layout container, iterate over children and seed recursion.
            if (view is ViewGroup) {
                view.getChildren().forEach { child ->
                    setUpAutoHideKeyboard(child)
                }
            }
        }
        else -> setUpAutoHideKeyboard(contentView())
    }
}

/**
 * Does the same walk as the Activity version, but the default root is requireView(), which throws
 * IllegalStateException if the fragment has no view yet.
 */
fun Fragment.setUpAutoHideKeyboard(view: View? = null) {
    when {
        view != null -> {
            // Set up touch listener for non-text box views to hide keyboard.
            if (view !is EditText) {
                view.setOnTouchListener { _, _ ->
                    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        0,
                    )

                    false
                }
            }

            // If a layout container, iterate over children and seed recursion.
            if (view is ViewGroup) {
                view.getChildren().forEach { child ->
                    setUpAutoHideKeyboard(child)
                }
            }
        }
        else -> setUpAutoHideKeyboard(requireView())
    }
}

fun Activity.audioManager(): AudioManager? {
    // Nullable because ContextCompat.getSystemService returns null when the service is
    // unavailable.
    return ContextCompat.getSystemService(this, AudioManager::class.java)
}

fun Fragment.audioManager(): AudioManager? {
    // requireActivity() throws if the fragment is not attached, so call this only while it is
    // attached.
    return ContextCompat.getSystemService(requireActivity(), AudioManager::class.java)
}

fun Activity.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Fragment.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(requireActivity(), drawableRes)
}

fun Activity.getStatusBarHeight(): Int {
    var result = 0
    // Reads the framework's internal status_bar_height dimension id through reflection. Any
    // failure is caught and printed, and the method then returns 0.
    try {
        val cls = Class.forName("com.android.internal.R\$dimen")
        val obj = cls.newInstance()
        val field = cls.getField("status_bar_height")
        // The reflected field holds the resource id, which goes through toString and toInt before
        // being resolved to pixels.
        val statusBarHeightResId = field.get(obj).toString().toInt()
        result = resources.getDimensionPixelSize(statusBarHeightResId)
    } catch (e1: Exception) {
        e1.printStackTrace()
    }

    return result
}

fun FragmentActivity.removeAllFragment() {
    // Each fragment gets its own committed transaction. commit() is asynchronous and throws
    // IllegalStateException if called after the activity saved its state.
    supportFragmentManager.fragments.forEach {
        supportFragmentManager.beginTransaction().remove(it).commit()
    }
}

fun FragmentActivity.hideFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().hide(fragment).commit()
}

fun FragmentActivity.showFragment(@IdRes containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

fun FragmentActivity.showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().show(fragment).commit()
}

fun FragmentActivity.replaceFragment(@IdRes containerId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/**
 * A requestCode of -1 starts the activity without expecting a result, and any other value goes
 * through startActivityForResult. Options are merged into the caller's own intent, which is
 * changed in place.
 */
fun <T> Activity.launch(
    asParent: Boolean, intent: Intent, requestCode: Int, options: Bundle? = null
) {
    if (asParent) {
        // NEW_TASK plus CLEAR_TASK makes the started activity the root of a fresh task.
        // finishAffinity below then closes this activity and those under it with the same
        // affinity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (options != null) {
        intent.putExtras(options)
    }

    when (requestCode) {
        -1 -> startActivity(intent)
        else -> startActivityForResult(intent, requestCode)
    }

    if (asParent) {
        finishAffinity()
    }
}

/**
 * Always uses startActivityForResult. With the default requestCode of -1 no result is delivered,
 * since the platform only returns results for codes of 0 or more. A non-null title is stored under
 * the key "title".
 */
inline fun <reified T : Any> Activity.launch(
    asParent: Boolean = false,
    action: String? = null,
    title: CharSequence? = null,
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    if (asParent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (action != null) {
        intent.action = action
    }
    if (options != null) {
        intent.putExtras(options)
    }

    if (title != null) {
        intent.putExtra("title", title)
    }

    // init runs after the flags, action, extras and title are set, so it can override any of them.
    intent.init()
    startActivityForResult(intent, requestCode)

    if (asParent) {
        finishAffinity()
    }
}

/**
 * Works like the overload above but never sets an intent action.
 */
inline fun <reified T : Any> Activity.launch(
    asParent: Boolean = false,
    title: CharSequence? = null,
    requestCode: Int = -1,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    if (asParent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (options != null) {
        intent.putExtras(options)
    }

    if (title != null) {
        intent.putExtra("title", title)
    }

    intent.init()
    startActivityForResult(intent, requestCode)

    if (asParent) {
        finishAffinity()
    }
}

/**
 * Works from any Context and never finishes anything, since asParent here only sets the task
 * flags.
 */
inline fun <reified T : Any> Context.launch(
    asParent: Boolean = false,
    options: Bundle? = null,
    init: Intent.() -> Unit = {}
) {
    val intent = newIntent<T>(this)
    if (asParent) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }
    if (options != null) {
        intent.putExtras(options)
    }

    intent.init()
    startActivity(intent)
}

inline fun <reified T : Any> newIntent(context: Context): Intent {
    // Builds an explicit intent that targets class T, and the reified type lets callers write
    // newIntent<SomeActivity>(context).
    return Intent(context, T::class.java)
}
