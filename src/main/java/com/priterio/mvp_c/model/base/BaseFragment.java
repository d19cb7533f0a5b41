/*
 * Base fragment that inflates getLayoutId, binds views, then runs init and loadDate once the view
 * exists, and ties a presenter from getPresenter to its lifecycle: attached in onCreate and again
 * in onResume, detached in onDestroyView and onDestroy. Every presenter hook is skipped while
 * getPresenter returns null.
 */
package com.priterio.mvp_c.model.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.priterio.mvp_c.app.App;

import java.lang.reflect.Type;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    protected T presenter;
    private Unbinder bind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = getPresenter();
        if (presenter != null) {
            presenter.actualView(this);
        }
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding, init and loadDate run on every view creation, so loadDate repeats whenever the
        // view is recreated, for example on return from the back stack.
        bind = ButterKnife.bind(this, view);
        init(view);
        loadDate();
    }

    protected abstract void init(View view);

    protected abstract int getLayoutId();

    protected abstract void loadDate();

    /**
     * Both paths return null, so a subclass has to override this to obtain a presenter.
     */
    protected T getPresenter() {
        //拿到拥有泛型的Class对象
        Class<BaseActivity> aClass = BaseActivity.class;
        Type type = getClass().getGenericSuperclass();
        if (aClass.equals(type)) {
            return null;
        }
        return null;

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.unActualView();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The field is reassigned on every resume, so an override that builds a new object
        // replaces the presenter attached in onCreate.
        presenter = getPresenter();
        if (presenter != null) {
            presenter.actualView(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the app-wide App.context set by the host activity when the host pauses, not when
        // this fragment alone is removed or detached; only an activity's onResume sets it again.
        if (!isRemoving() && !isDetached()) {
            App.context = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.unActualView();
        }
    }
    protected void showSuccessView() {

    }

    /**
     * 重载，页面错误加载显示
     */
    protected void hideErrorView() {

    }
}
