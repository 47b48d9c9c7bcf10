package unnamed

typealias xm2 = com.google.gson.JsonPrimitive
