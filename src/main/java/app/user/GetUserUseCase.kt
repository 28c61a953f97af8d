/*
 * Reads a stored row by key from the local database and parses its JSON into a User. It returns
 * Right with the user, or Left with a ClientException of code 2001.
 */
package app.user

import com.dreamlin.data_core.exceptions.ClientException
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.helper.GsonHelper
import com.dreamlin.data_core.interactor.UseCase
import com.cyroro.bzbnt.entity.User

class GetUserUseCase(val repository: UserRepository) :
    UseCase<String, Either<Exception, User>>() {

    override suspend fun run(params: String): Either<Exception, User> {
        return try {
            val entity = repository.database().entitiesDao().query(params)
            // The messages ending in 2 and 1 tell a missing row apart from JSON that parsed to
            // null. Any exception thrown by the query or the parsing becomes the generic
            // query-error Left.
            entity?.let {
                val user = GsonHelper.toEntity(it.entity, User::class.java)
                return if (user != null) {
                    Either.Right(user)
                } else
                    Either.Left(ClientException(2001, "未查询到数据1"))
            } ?: Either.Left(ClientException(2001, "未查询到数据2"))
        } catch (e: Exception) {
            Either.Left(ClientException(2001, "查询异常"))
        }
    }
}
