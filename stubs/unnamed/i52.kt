package unnamed

typealias i52 = com.google.gson.Gson
