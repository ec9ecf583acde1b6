package details

/** A detail view model whose [repository] loads an item by id (MultiActionLambda's case 16). */
interface DetailsViewModel {
    val repository: Repository

    interface Repository {
        fun load(id: Long): Any?
    }
}
