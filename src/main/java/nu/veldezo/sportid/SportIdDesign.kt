package nu.veldezo.sportid

/**
 * The two looks of the sign-in screens. The theme attribute sportIdFlavor picks one: 1 is
 * MATERIAL, anything else VELDEZO.
 */
enum class SportIdDesign {
    VELDEZO,
    MATERIAL,
}
