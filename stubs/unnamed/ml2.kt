package unnamed

typealias ml2 = com.google.gson.JsonArray
