package com.priterio.mvp_c.model.utls;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 支付密码输入框: a row of boxes over a transparent EditText that takes the digits (touches pass
 * through the row to it). Each typed digit shows as a dot; the full-length text goes to
 * OnTextFinishListener.
 */
public class PayPwdEditText extends RelativeLayout {

    private EditText editText;
    private TextView[] textViews;
    private OnTextFinishListener onTextFinishListener;

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param bgdrawable    drawable of the row
     * @param pwdlength     number of digits
     * @param splilinewidth width of the lines between boxes, in dp
     * @param splilinecolor colour resource of those lines
     * @param pwdcolor      colour resource of the dots
     * @param pwdsize       size of the dots, in sp
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize) {
        Context context = getContext();
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        LinearLayout row = new LinearLayout(context);
        row.setBackgroundResource(bgdrawable);
        int lineWidth = (int) Math.ceil(splilinewidth * getResources().getDisplayMetrics().density);
        textViews = new TextView[pwdlength];
        for (int i = 0; i < pwdlength; i++) {
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundResource(splilinecolor);
                row.addView(line, lineWidth, LayoutParams.MATCH_PARENT);
            }
            textViews[i] = new TextView(context);
            textViews[i].setGravity(Gravity.CENTER);
            textViews[i].setTextColor(getResources().getColor(pwdcolor));
            textViews[i].setTextSize(pwdsize);
            row.addView(textViews[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < textViews.length; i++) {
                    textViews[i].setText(i < s.length() ? "●" : "");
                }
                if (s.length() == textViews.length) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    //获取焦点并弹出键盘
    public void setFocus() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
