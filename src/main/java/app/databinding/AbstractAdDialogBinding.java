/*
 * Holds final references to the dialog's frame, ad placeholder and yes/no buttons, all set once by
 * the constructor from views a subclass has already found. AdDialogBinding locates the views in
 * the inflated layout and passes them here in parameter order, so callers use these fields instead
 * of looking the widgets up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the dialog layout with an ad placeholder and two buttons.
 */
public abstract class AbstractAdDialogBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout relAdPlaceholder;

  @NonNull
  public final Button txtNo;

  @NonNull
  public final Button txtYes;

  /** Constructor to initialize the bound view. */
  public AbstractAdDialogBinding(Object _bindingComponent, View view, int localFieldCount, FrameLayout frameLayout,
      LinearLayout lnBottom, RelativeLayout relAdPlaceholder, RelativeLayout relMain,
      TextView txtMessage, Button txtNo, Button txtYes) {
    super(_bindingComponent, view, localFieldCount);
    this.frameLayout = frameLayout;
    this.relAdPlaceholder = relAdPlaceholder;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }
}
