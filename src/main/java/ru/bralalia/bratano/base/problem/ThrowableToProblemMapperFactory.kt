package ru.bralalia.bratano.base.problem

import androidx.fragment.app.Fragment
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

object ThrowableToProblemMapperFactory {

    /**
     * Texts are read through the fragment when an error is mapped.
     */
    @JvmStatic
    fun create(fragment: Fragment): Mapper<Throwable, Problem> =
        ThrowableToProblemMapper(AndroidResourcesManager.create(fragment))

    private class ThrowableToProblemMapper(private val strings: ResourcesManager) : Mapper<Throwable, Problem> {
        override fun map(from: Throwable): Problem {
            // No host or no route means the device is offline; other I/O errors mean the server
            // did not answer.
            val message = when (from) {
                is UnknownHostException, is ConnectException -> strings.noInternetConnection
                is IOException -> strings.noServerConnection
                else -> strings.somethingWentWrong
            }
            return Problem(message)
        }
    }
}
