/*
 * A clickable text span: a tap calls its callback with 0 and redraws the tapped view, and its text
 * is drawn underlined in the white colour resource taken from the given TextView's context.
 */
package app.ringtone.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vellelin.islamic.ringtones.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final Function1<Integer, Unit> callback;
    public final TextView textView;

    public LinkClickableSpan(Function1<? super Integer, Unit> callback, TextView textView) {
        super();
        this.callback = (Function1<Integer, Unit>) callback;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        callback.invoke(0);
        view.invalidate();
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The TextView is used only to resolve this colour, and the paint colour is set again on
        // every draw pass.
        textPaint.setColor(ContextCompat.getColor(this.textView.getContext(), R.color.white));
        textPaint.setUnderlineText(true);
    }
}
