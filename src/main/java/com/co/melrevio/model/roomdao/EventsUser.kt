package com.co.melrevio.model.roomdao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Objeto para la base de datos de alarmas de usuario - Android Room
 */
@Entity
data class EventsUser(
    @PrimaryKey(autoGenerate = true)
    var id                  : Int = 0,
    var emuID               : Int = 0,
    var emuMobileID         : Int = 0,
    var emuEventName        : String = "",                   // Nombre del evento
    var emuUserID           : Int = 0,                       // ID de registro de usuario
    var emuState            : String = "",                   // Estado del evento
    var emuComment          : String = "",                   // Comentario
    var emuDateTime         : String = "",                   // Fecha del evento
    var emuLocation         : String = "",                   // Ubicación del evento
    var emuLat              : Double = 0.0,                  // Coordenada latitud
    var emuLng              : Double = 0.0,                  // Coordenada longitud
    var emuEventID          : Int = 0,                       // ID del evento
    var emuTimeUTC          : String = "",                   // Tiempo UTC
    var emuCatalogEventID   : Int = 0,                       // ID del catálogo de eventos
    var emuCatalogJudgmentID        : Int = 0,               // ID del catálogo de juicios de evento
    var emuSpeed            : String = "",                   // Velocidad cuando ocurrió el evento
    var emuHeading          : String = "",                   // Orientación cuando ocurrió el evento
    var emuColor            : String = "",                   // Color
    var VEH_LCNS            : String = "",                   // Placa del vehículo
    var VEH_NAM             : String = "",                   // Nombre descriptivo del vehículo
    var statusViewed        : Boolean = true                 // Alarma mostrada
)
