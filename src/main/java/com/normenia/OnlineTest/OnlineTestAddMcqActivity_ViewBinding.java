/*
 * Connects OnlineTestAddMcqActivity's @BindView fields to their views and clears them again. The
 * constructor looks up each id under a root view and stores the result in the matching activity
 * field. unbind sets those same fields back to null. Together they bracket the period in which the
 * activity may use the fields, and the binding can be cleared only once.
 */
package com.normenia.OnlineTest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OnlineTestAddMcqActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled, and stays null once unbind has run.
   */
  private OnlineTestAddMcqActivity target;

  @UiThread
  public OnlineTestAddMcqActivity_ViewBinding(OnlineTestAddMcqActivity target) {
    // With no explicit root, the window's decor view is used, so every view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineTestAddMcqActivity_ViewBinding(OnlineTestAddMcqActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view is another type, it fails with an
    // exception whose message names the field from the string argument, instead of leaving the
    // field null.
    target.edt_question_pro = Utils.findRequiredViewAsType(source, R.id.edt_question_pro, "field 'edt_question_pro'", EditText.class);
    target.edt_Instruction_pro = Utils.findRequiredViewAsType(source, R.id.edt_Instruction_pro, "field 'edt_Instruction_pro'", EditText.class);
    target.OptionRv = Utils.findRequiredViewAsType(source, R.id.OptionRv, "field 'OptionRv'", RecyclerView.class);
    target.EdtCardViewOption = Utils.findRequiredViewAsType(source, R.id.EdtCardViewOption, "field 'EdtCardViewOption'", CardView.class);
    target.AddTv = Utils.findRequiredViewAsType(source, R.id.AddTv, "field 'AddTv'", CardView.class);
    target.RadioGroupAddoption = Utils.findRequiredViewAsType(source, R.id.RadioGroupAddoption, "field 'RadioGroupAddoption'", RadioGroup.class);
    target.AddNewOptionRb = Utils.findRequiredViewAsType(source, R.id.AddNewOptionRb, "field 'AddNewOptionRb'", RadioButton.class);
    target.NoNewOptionRb = Utils.findRequiredViewAsType(source, R.id.NoNewOptionRb, "field 'NoNewOptionRb'", RadioButton.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineTestAddMcqActivity target = this.target;
    // A second unbind call throws here, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the binding no longer holds the activity. The local copy
    // is still used to null each field below.
    this.target = null;

    target.edt_question_pro = null;
    target.edt_Instruction_pro = null;
    target.OptionRv = null;
    target.EdtCardViewOption = null;
    target.AddTv = null;
    target.RadioGroupAddoption = null;
    target.AddNewOptionRb = null;
    target.NoNewOptionRb = null;
    target.SubmitBtn = null;
  }
}
