/*
 * Restarts the app. After the given delay it schedules SplashActivity through AlarmManager and
 * then kills the current process, so the alarm launches the app again in a fresh process.
 */
package ru.bralalia.bratano.utils

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_CANCEL_CURRENT
import android.content.Context
import android.content.Intent
import android.os.Process.killProcess
import android.os.Process.myPid
import io.reactivex.Completable
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.system.exitProcess
import ru.bralalia.bratano.ui.activities.SplashActivity

object RestartAppUtil {

    private const val DEFAULT_EXIT_DELAY = 1000L
    private const val RESTART_INTENT_ID = 99
    /**
     * Milliseconds from scheduling until the alarm fires, so the old process is already dead when
     * SplashActivity starts.
     */
    private const val DELAY_BEFORE_RESTART = 100

    @SuppressLint("CheckResult")
    fun restartApp(context: Context, delay: Long = DEFAULT_EXIT_DELAY) {
        val restartIntent = with(context) {
            val intent = Intent(this, SplashActivity::class.java)

            PendingIntent.getActivity(
                this,
                RESTART_INTENT_ID,
                intent,
                FLAG_CANCEL_CURRENT
            )
        }
        // The subscription is not stored and errors are ignored. If no AlarmManager is available,
        // the process is neither scheduled to restart nor killed.
        Completable.timer(delay, MILLISECONDS)
            .subscribe({
                (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.apply {
                    set(
                        AlarmManager.RTC,
                        System.currentTimeMillis() + DELAY_BEFORE_RESTART,
                        restartIntent
                    )
                    killProcess(myPid())
                    exitProcess(0)
                }
            }, {})
    }
}
