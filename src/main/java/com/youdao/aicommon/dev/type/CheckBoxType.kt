/*
 * Describes one dev-list row that has a toggle and up to three optional parts: input fields, a URL
 * selector and a content text. The constructor is private, so instances come only from Builder,
 * either directly or through the top-level CheckBoxType(title) { … } function, which runs a
 * configuration block on a builder. The init block turns non-empty hints, URLs or content into the
 * has*Part flags that CheckBoxViewHolder reads on each bind. getLayoutId and onCreateViewHolder
 * pair this type with item_dev_check_box and its holder.
 */
package com.youdao.aicommon.dev.type

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import com.youdao.aicommon.R
import com.youdao.aicommon.dev.BaseViewHolder
import com.youdao.aicommon.dev.TypeInterface
import com.youdao.aicommon.dev.holder.CheckBoxViewHolder

/**
 * 带输入、urlSelector和content部分的CheckBox类型，通过Builder创建
 */
class CheckBoxType private constructor(
/**CheckBox的标题*/
    val title: String,

    val defaultToggleState: Boolean = false,

    val checkedChangeListener: ((CompoundButton, Boolean) -> Unit)? = null,

    val inputPartHints: List<Pair<String, String>> = ArrayList(),

    val inputPartConfirmedListener: ((List<String>, View) -> Unit)? = null,

    val selectorUrls: List<String> = ArrayList(),

    val selectorDefaultUrl: String = "",

    val selectorCheckedChangeListener: ((RadioGroup, Int) -> Unit)? = null,

    val selectorBottomClickListener: ((TextView, RadioGroup) -> Unit)? = null,

    val content: String = "",

    val contentListener: ((View) -> Unit)? = null

    ) : TypeInterface {

    /**
     * Set only by init, but as a var it can be changed later, and the holder reads the current
     * value each time it binds.
     */
    var hasSelectorPart: Boolean = false

    var hasInputPart: Boolean = false

    var hasContentPart: Boolean = false

    /**
     * For example, URLs of two entries, no hints and empty content give hasSelectorPart true and
     * the other two flags false.
     */
    init {
        if (selectorUrls.isNotEmpty())
            hasSelectorPart = true
        if (inputPartHints.isNotEmpty())
            hasInputPart = true
        if (content.isNotEmpty())
            hasContentPart = true
    }

    override fun getLayoutId(): Int {
        return R.layout.item_dev_check_box
    }

    override fun onCreateViewHolder(itemView: View): BaseViewHolder<*> {
        return CheckBoxViewHolder(itemView)
    }

    /**
     * Holds the same defaults as the constructor. Each setter returns this for chaining, and each
     * build call makes a new CheckBoxType from the values held at that moment.
     */
    class Builder(val title: String) {

        private var defaultToggleState: Boolean = false

        private var checkedChangeListener: ((CompoundButton, Boolean) -> Unit)? = null

        private var inputPartHints: List<Pair<String, String>> = ArrayList()

        private var inputPartConfirmedListener: ((List<String>, View) -> Unit)? = null

        private var selectorUrls: List<String> = ArrayList()

        private var selectorDefaultUrl: String = ""

        private var selectorCheckedChangeListener: ((RadioGroup, Int) -> Unit)? = null

        private var selectorBottomClickListener: ((TextView, RadioGroup) -> Unit)? = null

        private var content: String = ""

        private var contentListener: ((View) -> Unit)? = null

        fun setDefaultToggleState(defaultToggleState: Boolean): Builder {
            this.defaultToggleState = defaultToggleState
            return this
        }

        fun setCheckedChangeListener(checkedChangeListener: (CompoundButton, Boolean) -> Unit): Builder {
            this.checkedChangeListener = checkedChangeListener
            return this
        }

        /**
         * Replaces any hints set earlier rather than adding to them, unlike setSelectorUrls.
         */
        fun setInputPartHints(vararg inputPartHints: Pair<String, String>): Builder {
            this.inputPartHints = inputPartHints.toList()
            return this
        }

        fun setInputPartConfirmedListener(inputPartConfirmedListener: (List<String>, View) -> Unit): Builder {
            this.inputPartConfirmedListener = inputPartConfirmedListener
            return this
        }

        /**
         * Appends to URLs already set. For example, a list of one URL followed by the vararg
         * overload with two more gives three URLs, in call order.
         */
        fun setSelectorUrls(selectorUrls: List<String>): Builder {
            if (this.selectorUrls.isNotEmpty()) {
                // The earlier list is copied into a new ArrayList, so the list from a previous
                // call is not modified.
                val aux = ArrayList(this.selectorUrls)
                aux.addAll(selectorUrls)
                this.selectorUrls = aux
            } else {
                // On the first call the given list itself is stored, without a copy.
                this.selectorUrls = selectorUrls
            }
            return this
        }

        fun setSelectorUrls(vararg selectorUrls: String): Builder {
            if (this.selectorUrls.isNotEmpty()) {
                val aux = ArrayList(this.selectorUrls)
                aux.addAll(selectorUrls)
                this.selectorUrls = aux
            } else {
                this.selectorUrls = selectorUrls.toList()
            }
            return this
        }

        /**
         * Not checked against selectorUrls; the value is passed to the widget as given.
         */
        fun setSelectorDefaultUrl(selectorDefaultUrl: String): Builder {
            this.selectorDefaultUrl = selectorDefaultUrl
            return this
        }

        fun setSelectorCheckedChangeListener(selectorCheckedChangeListener: (RadioGroup, Int) -> Unit): Builder {
            this.selectorCheckedChangeListener = selectorCheckedChangeListener
            return this
        }

        fun setSelectorBottomClickListener(selectorBottomClickListener: (TextView, RadioGroup) -> Unit): Builder {
            this.selectorBottomClickListener = selectorBottomClickListener
            return this
        }

        fun setContent(content: String): Builder {
            this.content = content
            return this
        }

        fun setContentClickListener(contentListener: (View) -> Unit): Builder {
            this.contentListener = contentListener
            return this
        }

        fun build(): CheckBoxType {
            return CheckBoxType(
                title, defaultToggleState, checkedChangeListener,
                inputPartHints, inputPartConfirmedListener,
                selectorUrls, selectorDefaultUrl, selectorCheckedChangeListener, selectorBottomClickListener,
                content, contentListener
            )
        }

    }
}

/**
 * Shares the class's name, so a call reads like a constructor with a trailing block, for example
 * CheckBoxType(title) { setSelectorUrls(url); setDefaultToggleState(true) }. The block runs on the
 * Builder before build is called.
 */
inline fun CheckBoxType(title: String, init: CheckBoxType.Builder.() -> Unit) : CheckBoxType {
    return CheckBoxType.Builder(title).apply(init).build()
}
