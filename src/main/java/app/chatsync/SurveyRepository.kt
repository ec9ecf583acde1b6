package app.chatsync

import app.data.ApiClient
import com.garnoro.close.api.facade.SurveyApiFacade

/** SwitchingProvider's kind 2: the surveys on the chat server's [apiClient] through [facade]. No caller asks for it. */
class SurveyRepository(val apiClient: ApiClient, val facade: SurveyApiFacade)
