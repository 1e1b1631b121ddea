/*
 * Shows a feedback form whose submit button only checks that something was typed and answers with
 * a toast.
 */
package com.lanrarix.guangyang.business.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lanrarix.guangyang.R;
import com.lanrarix.guangyang.baseui.BaseActivity;

public class MyKFActivity extends BaseActivity {
    @BindView(R.id.et_setting_feedback)
    EditText etSettingFeedback;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }


    private void initView() {
        getToolbar().getTitleView().setText("意见反馈");
        // The click is wired here by hand rather than through the binding, so the binding class
        // only fills the fields.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String idea = etSettingFeedback.getText().toString().trim();
                // The text is trimmed first, so input of only spaces counts as empty. A non-empty
                // entry only triggers the success toast, and the text is not passed anywhere in
                // this code.
                if (idea.isEmpty()){
                    Toast.makeText(MyKFActivity.this, "您还未输入意见，请先输入。", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(MyKFActivity.this, "意见反馈成功。", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_kf;
    }


}
