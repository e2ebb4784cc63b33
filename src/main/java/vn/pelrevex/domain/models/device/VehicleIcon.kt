/*
 * Lists the vehicle icon kinds. Each constant carries a key string identical to its own name, so
 * TANK_TRUCK has the key "TANK_TRUCK", and either the key or the name yields the same text.
 */
package vn.pelrevex.domain.models.device

enum class VehicleIcon(val key: String) {
    TAXI("TAXI"), CAR("CAR"), TRUCK("TRUCK"), CONTAINER("CONTAINER"), MOTORBIKE("MOTORBIKE"),
    MOTORCYCLES("MOTORCYCLES"), DIRECTION("DIRECTION"), OTHER("OTHER"), MINITRUCK("MINITRUCK"),
    BULLDOZER("BULLDOZER"), PASSENGER("PASSENGER"), SHIP("SHIP"), SUV("SUV"), VAN("VAN"),
    BUS("BUS"), PICKUP("PICKUP"), TRACTOR("TRACTOR"), MIXER("MIXER"), EXCAVATOR("EXCAVATOR"),
    FORKLIFT("FORKLIFT"), LIMOUSINE("LIMOUSINE"), CRAWLER_EXCAVATOR("CRAWLER_EXCAVATOR"), TANK_TRUCK("TANK_TRUCK")
}
