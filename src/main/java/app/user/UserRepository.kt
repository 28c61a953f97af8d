package app.user

import com.cyroro.bzbnt.entity.User
import com.dreamlin.data_core.database.CoreDatabase
import com.dreamlin.data_core.database.entity.EntityCache
import com.dreamlin.data_core.helper.GsonHelper

/** The logged-in user as JSON in the entities table, under its user id (read by GetUserUseCase). Blocking. */
object UserRepository {
    fun database(): CoreDatabase = CoreDatabase.getDatabase()

    fun save(user: User) {
        // Blocking write. SplashViewModel.saveUser runs it on Dispatchers.IO.
        database().entitiesDao().insert(EntityCache(user.userId(), GsonHelper.toJson(user)))
    }
}
