/*
 * UseCase runs this on the IO dispatcher; the server's answer or a thrown exception comes back as
 * an Either.
 */
package usecase

import net.ApiService
import com.cyroro.bzbnt.entity.ShowRealName
import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.interactor.UseCase

/** Asks the server whether the login screen shows the real-name badge. */
class AuthApi(private val service: ApiService) : UseCase<Map<String, String?>, Either<Exception, ShowRealName>>() {
    override suspend fun run(params: Map<String, String?>): Either<Exception, ShowRealName> = try {
        val result = service.realNameStatus(params)
        // Missing data becomes a ClientException with the response's code and msg, or an empty
        // message when msg is null.
        result.data?.let { Either.Right(it) } ?: Either.Left(ClientException(result.code, result.msg ?: ""))
    } catch (e: Exception) {
        Either.Left(e)
    }
}
