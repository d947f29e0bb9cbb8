/*
 * Screen for adding a multiple-choice question. It sets its layout, then lets ButterKnife fill the
 * annotated view fields: question and instruction inputs, an option list, option cards, an
 * add-option radio choice and a submit button. onCreate is its only method, and it sets no
 * listeners.
 */
package com.normenia.OnlineTest;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class OnlineTestAddMcqActivity extends BaseActivity {

    @BindView(R.id.edt_question_pro)
    EditText edt_question_pro;
    @BindView(R.id.edt_Instruction_pro)
    EditText edt_Instruction_pro;
    @BindView(R.id.OptionRv)
    RecyclerView OptionRv;
    @BindView(R.id.EdtCardViewOption)
    CardView EdtCardViewOption;
    @BindView(R.id.AddTv)
    CardView AddTv;
    @BindView(R.id.RadioGroupAddoption)
    RadioGroup RadioGroupAddoption;
    @BindView(R.id.AddNewOptionRb)
    RadioButton AddNewOptionRb;
    @BindView(R.id.NoNewOptionRb)
    RadioButton NoNewOptionRb;
    @BindView(R.id.SubmitBtn)
    Button SubmitBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_test_add_mcq);
        // Binding must come after setContentView, because the views are looked up in the content
        // that call creates.
        ButterKnife.bind(OnlineTestAddMcqActivity.this);
    }
}
