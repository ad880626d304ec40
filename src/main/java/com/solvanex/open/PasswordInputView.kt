/*
 * Shows a fixed-length PIN entry as a row of single-character boxes backed by a character buffer.
 * Callers push and remove characters with addDigit and deleteDigit. Each change rewrites the boxes
 * in place with the character or an asterisk, and mirrors the whole buffer into a separate text
 * view only when showText is set. When the buffer reaches passwordLength, the registered listener
 * receives the full string. Construction builds the boxes with defaults, then reads XML attributes
 * and builds them again.
 */
package com.solvanex.open

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class PasswordInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var passwordLength = 6
    private val currentPassword = StringBuilder()
    private var showText = false
    private var onPasswordComplete: ((String) -> Unit)? = null
    /**
     * Used as both width and height of each box in pixels; 50 applies only when no attributes are
     * given.
     */
    private var mEtWidth: Int = 50
    private var mEtTextColor: Int = Color.BLACK
    private var mEtTextSize: Float = 16f

    private lateinit var llPasswordDots: LinearLayout
    private lateinit var tvPasswordText: TextView
    private lateinit var tvError: TextView

    init {
        // initView must run first because it assigns the lateinit views that setupPasswordDots
        // uses.
        initView(context)
        initAttributes(attrs)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.layout_password_input_pay, this, true)
        
        llPasswordDots = findViewById(R.id.llPasswordDots)
        tvPasswordText = findViewById(R.id.tvPasswordText)
        tvError = findViewById(R.id.tvError)
        
        setupPasswordDots()
        
        // 设置焦点管理，确保View能够获取焦点
        isFocusable = true
        isFocusableInTouchMode = true
    }


    private fun initAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, com.solvanex.theme.R.styleable.PasswordInputView)
            passwordLength = typedArray.getInt(com.solvanex.theme.R.styleable.PasswordInputView_passwordLength, 6)
            showText = typedArray.getBoolean(com.solvanex.theme.R.styleable.PasswordInputView_showText, false)
            // When attributes exist but this one is unset, boxes become 160 px square rather than
            // the field default of 50.
            mEtWidth = typedArray.getDimensionPixelSize(com.solvanex.theme.R.styleable.PasswordInputView_vcv_et_width, 160)
            mEtTextColor = typedArray.getColor(com.solvanex.theme.R.styleable.PasswordInputView_vcv_et_text_color, Color.BLACK)
            // Read as pixels and applied later with COMPLEX_UNIT_PX, so there is no further
            // scaling; the fallback is 16 px.
            mEtTextSize = typedArray.getDimensionPixelSize(com.solvanex.theme.R.styleable.PasswordInputView_vcv_et_text_size, 16).toFloat()
            typedArray.recycle()
        }
        
        // The rebuild is needed because the first build used default values, and a different
        // passwordLength changes the box count.
        setupPasswordDots()
    }

    private fun setupPasswordDots() {
        // Clearing first keeps a rebuild from appending a second row of boxes.
        llPasswordDots.removeAllViews()
        
        for (i in 0 until passwordLength) {
            val digitTextView = TextView(context).apply {
                // Boxes are filled from the current buffer, so a rebuild keeps typed characters;
                // with "12" and showText false, the first two boxes show "*".
                text = if (i < currentPassword.length) {
                    if (showText) currentPassword[i].toString() else "*"
                } else {
                    ""
                }

                textSize = 24f
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, android.R.color.black))
                layoutParams = LinearLayout.LayoutParams(mEtWidth, mEtWidth).apply {
                    bottomMargin = 0
                    topMargin = 0
                    leftMargin = 0
                    rightMargin = 10
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.CENTER
                // Ids equal the index 0 to n-1, but updateDisplay locates boxes by position with
                // getChildAt.
                id = i
                isCursorVisible = true
                maxEms = 1
                // Later calls win: the attribute color and pixel size replace the black color and
                // 24 size set above.
                setTextColor(mEtTextColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mEtTextSize)
                maxLines = 1
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
                setBackgroundResource(com.solvanex.theme.R.drawable.et_login_code)
                setPadding(0, 0, 0, 0)
            }
            llPasswordDots.addView(digitTextView)
        }
    }

    fun addDigit(digit: Char) {
        // Input past passwordLength is dropped silently, and any Char is accepted.
        if (currentPassword.length < passwordLength) {
            currentPassword.append(digit)
            updateDisplay()
            // The listener fires on reaching full length, and fires again only after a delete or
            // clear followed by another add.
            if (currentPassword.length == passwordLength) {
                onPasswordComplete?.invoke(currentPassword.toString())
            }
        }


    }
    fun deleteDigit() {
        if (currentPassword.isNotEmpty()) {
            currentPassword.deleteCharAt(currentPassword.length - 1)
            updateDisplay()
        }
    }
    


    fun clearPassword() {
        currentPassword.clear()
        updateDisplay()
        // Clearing also hides any visible error.
        hideError()
    }

    fun getPassword(): String = currentPassword.toString()

    fun setOnPasswordCompleteListener(listener: (String) -> Unit) {
        onPasswordComplete = listener
    }

    fun showError(message: String) {
        tvError.text = message
        tvError.visibility = View.VISIBLE
    }

    fun hideError() {
        tvError.visibility = View.GONE
    }

    private fun updateDisplay() {
        for (i in 0 until passwordLength) {
            // The cast relies on setupPasswordDots having added exactly passwordLength TextViews.
            val digitTextView = llPasswordDots.getChildAt(i) as TextView
            digitTextView.text = if (i < currentPassword.length) {
                if (showText) currentPassword[i].toString() else "*"
            } else {
                ""
            }
        }
        
        tvPasswordText.text = currentPassword.toString()
        tvPasswordText.visibility = if (showText) View.VISIBLE else View.GONE
    }
}
