package unnamed

typealias HttpErrorException = retrofit2.HttpException
