package app.chatsync

import com.garnoro.close.api.facade.SurveyApiFacade
import com.garnoro.close.api.facade.TimetableApiFacade
import com.garnoro.close.model.condition.Condition
import dao.ChatDao
import dao.SurveyDao
import entity.SurveyFull
import model.ChatUser
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern

// The same services as in the package named, under the names the sync uses.
typealias ChatService = app.service.ChatService
typealias ImageService = app.service.ImageService
typealias ShowService = app.service.ShowService
typealias QueueService = app.service.QueueService
typealias UserStore = app.service.ChatUserService
/** The app user's chat session. */
typealias AppUserService = ViewModelHolder

/** A callback that gets a stored survey. */
typealias SurveyCallback = (SurveyFull) -> Unit

/** The app user, under the name the sync reads. */
val ViewModelHolder.user: ChatUser? get() = appUser

/** Makes [user] the session's app user and hands it to [callback]. */
fun ViewModelHolder.updateUser(user: ChatUser, callback: ((Any?) -> Unit)?) {
    appUser = user
    callback?.invoke(user)
}

/**
 * The timetables of messages, fetched from the server by [apiFacade] and kept by message uuid in
 * [timetables]; [fetched] gets the message uuid of each one kept.
 */
class TimetableService(val apiFacade: TimetableApiFacade) {
    val timetables = java.util.concurrent.ConcurrentHashMap<String, app.relation.TimetableFull>()
    val fetched = androidx.lifecycle.MutableLiveData<String>()
}

/** The surveys of messages: stored by [surveyDao], fetched and answered through [apiFacade]. */
class SurveyService(val surveyDao: SurveyDao, val apiFacade: SurveyApiFacade) {
    /** Stores [survey] with its questions on the device (SaveUserSuspend). */
    fun save(survey: SurveyFull) = surveyDao.save(survey)
}

/** The app user's smart access (door and gate passes); the sync only holds it. */
class SmartAccessService

/** The chat's live connection; this build gets messages by request, so the sync only holds it. */
class SocketService

/**
 * Fills a message text's placeholders `{app.FIELD}` with the app user's fields (name, publicId);
 * a placeholder it does not know, or any while there is no app user, stays as written.
 */
class TemplateService(private val appUserService: AppUserService) {
    fun evaluateTemplate(template: String, chatId: Long): String {
        val user = appUserService.appUser ?: return template
        val matcher = PLACEHOLDER.matcher(template)
        val result = StringBuffer()
        while (matcher.find()) {
            val value = when (matcher.group(1)) {
                "name" -> user.name
                "publicId" -> user.publicId
                else -> null
            } ?: matcher.group()
            matcher.appendReplacement(result, java.util.regex.Matcher.quoteReplacement(value))
        }
        matcher.appendTail(result)
        return result.toString()
    }

    private companion object {
        val PLACEHOLDER: Pattern = Pattern.compile("\\{app\\.([^}]+)\\}")
    }
}

/**
 * Evaluates a message's [Condition] against its chat: a key of the chat ("id", "showId", "name",
 * "group") compared by its operator ("==" or "!="; "group" by membership) to the value, or all of
 * its conditions. The outcome is left in Condition.isTrue.
 */
class ConditionService(private val chatDao: ChatDao) {

    fun evaluateCondition(condition: Condition, chatId: Long): Boolean {
        val chat = chatDao.findChat(chatId)
        condition.isTrue = evaluate(condition, chat)
        return condition.isTrue
    }

    private fun evaluate(condition: Condition, chat: model.Chat?): Boolean {
        val nested = condition.conditions
        if (nested != null) return nested.all { evaluate(it, chat) }
        if (chat == null) return false
        val matches = when (condition.key) {
            "id" -> chat.id.toString() == condition.value
            "showId" -> chat.showId?.toString() == condition.value
            "name" -> chat.name == condition.value
            "group" -> chat.groups.any { it.toString() == condition.value }
            else -> return false
        }
        return if (condition.operator == "!=") !matches else matches
    }

    /** Reads a Condition from its JSON. */
    object ConditionJsonAdapter {
        fun fromJson(json: String): Condition? = read(JSONObject(json))

        private fun read(o: JSONObject): Condition = Condition(
            key = o.optString("key").ifEmpty { null },
            operator = o.optString("operator").ifEmpty { null },
            value = if (o.has("value") && !o.isNull("value")) o.get("value").toString() else null,
            conditions = o.optJSONArray("conditions")?.let { a: JSONArray -> List(a.length()) { read(a.getJSONObject(it)) } },
        )
    }

    companion object {
        fun jsonAdapter(): ConditionJsonAdapter = ConditionJsonAdapter
    }
}

/** Stores [user] in the chat's users. */
class SaveUser(private val userStore: UserStore, private val user: ChatUser) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        userStore.userDao.save(user)
    }
}
