package unnamed

typealias rm2 = com.google.gson.JsonObject
