/*
 * Base for presenters that hold their view through a WeakReference, so the presenter never keeps
 * the view alive. getView returns null after detachView, before any attach, or once the view is
 * collected, so callers must check it.
 */
package ru.bralalia.bratano.mvp;

import java.lang.ref.WeakReference;

public abstract class Presenter<V> {

	private WeakReference<V> viewRef;

	public Presenter() {
		viewRef = new WeakReference<>(null);
	}

	public Presenter(V view) {
		viewRef = new WeakReference<>(view);
	}

	public abstract void onCreate();

	public abstract void onDestroy();

	public void attachView(V view) {
		viewRef = new WeakReference<>(view);
	}

	public void detachView() {
		viewRef = new WeakReference<>(null);
	}

	public V getView() {
		return viewRef.get();
	}
}
