package app.repository

/*
 * The repositories under the names the screens import from this package; each is the
 * repository.* class that ProviderFactory builds for that role.
 */

typealias ProfileRepository = repository.ProfileRepository
typealias RaceRepository = repository.RaceRepository
typealias ParticipantsRepository = repository.CategoryRepository
typealias CategoryRepository = repository.CategoryRepository
typealias WeatherRepository = repository.WeatherRepository
typealias VideoRepository = repository.VideoRepository
typealias TrackRepository = repository.TrackRepository
typealias ShortcutRepository = repository.PassingRepository
typealias PassingRepository = repository.PassingRepository
typealias LivePassingRepository = repository.LivePassingRepository
typealias ImageRepository = repository.ImageRepository
typealias ContactRepository = repository.ContactRepository
