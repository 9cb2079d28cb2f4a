/*
 * Presenter for the develop screen whose only real action is telling its view to log out when the
 * environment changes.
 */
package ru.bralalia.bratano.ui.activities.debug

import ru.bralalia.bratano.mvp.Presenter

class DevelopActivityPresenter(view: DevelopActivityView): Presenter<DevelopActivityView>(view) {
    override fun onCreate() {
    }

    override fun onDestroy() {
        detachView()
    }


    fun onEnvironmentChanged(){
        view?.logout()
    }



}
