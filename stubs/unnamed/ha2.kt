package unnamed

typealias ha2 = retrofit2.HttpException
