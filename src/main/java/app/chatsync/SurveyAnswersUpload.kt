/*
 * Loads the survey attached to a chat message and this chat's answers to that survey's questions,
 * then runs `SubmitSurveyAnswers` on the main dispatcher. If no survey is found, it runs
 * `SurveyNotFound` there with `onError` instead. The database reads happen on the caller's
 * dispatcher; the queue processor launches this on `Dispatchers.Default`.
 */
package app.chatsync

import app.lambda2.DispatchLambda
import app.entity.SurveyAnswer
import app.handler.ItemCallback
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SurveyAnswersUpload(
    val surveyService: SurveyService,
    val chatMessageUuid: String,
    val chatId: Long,
    val onError: DispatchLambda,
    val onSuccess: ItemCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // A missing survey raises no exception; it goes to `SurveyNotFound` with `onError`.
        val surveyFull = surveyService.surveyDao.findByChatMessageUuid(chatMessageUuid)
        if (surveyFull != null) {
            val survey = surveyFull.survey
            val surveyDao = surveyService.surveyDao
            // Joins answers to questions, so only answers from this chat to questions of this
            // survey are returned.
            val query = RoomSQLiteQuery.acquire(
                "SELECT sa.* FROM survey_answer sa, survey_question sq WHERE sa.chatId = ? AND sa.surveyQuestionId = sq.id AND sq.surveyId = ?", 2)
            query.bindLong(1, chatId)
            query.bindLong(2, survey.id)
            val database = surveyDao.database
            // This throws inside a suspending Room transaction, because the query below is
            // blocking.
            database.assertNotSuspendingTransaction()
            val cursor = androidx.room.util.query(database, query, false)
            val answers: ArrayList<SurveyAnswer>
            try {
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val surveyQuestionIdIndex = getColumnIndexOrThrow(cursor, "surveyQuestionId")
                val chatIdIndex = getColumnIndexOrThrow(cursor, "chatId")
                val valueIntIndex = getColumnIndexOrThrow(cursor, "valueInt")
                val valueStringIndex = getColumnIndexOrThrow(cursor, "valueString")
                // The list is presized from the row count; with no rows an empty list is built and
                // still submitted.
                answers = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idIndex)
                    val surveyQuestionId = cursor.getLong(surveyQuestionIdIndex)
                    val answerChatId = cursor.getLong(chatIdIndex)
                    // `valueInt` and `valueString` are nullable, so a NULL column stays null
                    // instead of turning into 0 or text.
                    val valueInt = if (cursor.isNull(valueIntIndex)) null else cursor.getInt(valueIntIndex)
                    val valueString = if (cursor.isNull(valueStringIndex)) null else cursor.getString(valueStringIndex)
                    answers.add(SurveyAnswer(id, surveyQuestionId, answerChatId, valueInt, valueString))
                }
            } finally {
                cursor.close()
                query.release()
            }
            // The cursor and query are released before switching to the main thread; the submit
            // step receives the error callback, the loaded survey and the success callback.
            withContext(Dispatchers.Main, SubmitSurveyAnswers(surveyService, chatId, answers, onError, surveyFull, onSuccess))
        } else {
            withContext(Dispatchers.Main, SurveyNotFound(onError))
        }
    }
}
