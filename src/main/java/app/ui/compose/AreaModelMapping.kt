package app.ui.compose

/** An area of the address API as the area picker's model takes it (the picker works on sell's Area). */
fun com.bribelix.android.company.api.Area.toModelArea(): com.bribelix.android.sell.data.model.Area =
    com.bribelix.android.sell.data.model.Area(id, name, level, parent, subArea.map { it.toModelArea() }, aid)
