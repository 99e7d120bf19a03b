/*
 * Accepts the player card's buttons, icon, seek bar and title but forwards only the binding
 * component, root and observed-field count to ViewDataBinding, so it keeps no widget fields;
 * PlayerCardBinding locates the views and calls it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the player card layout.
 */
public abstract class AbstractPlayerCardBinding extends ViewDataBinding {

  public AbstractPlayerCardBinding(Object _bindingComponent, View root_, int localFieldCount
      , ImageView btnNext, ImageView btnPlay, ImageView btnPrevious, ImageFilterView icon
      , ConstraintLayout root, AppCompatSeekBar seekbar, TextView title) {
    super(_bindingComponent, root_, localFieldCount);
  }

}
