/*
 * Base for fragments whose subclasses supply only a layout id: onCreateView inflates that layout
 * and binds the subclass's annotated view fields before returning the view.
 */
package com.lanrarix.guangyang.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates the fragment's own layout and binds its views.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view to
        // container itself.
        View view = inflater.inflate(getContentViewLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getContentViewLayoutId();
}
