package com.example.aulavirtualapp.data.remote;

import unnamed.e12;
import unnamed.hr0;
import unnamed.s16;

public interface VersionApi {
    /**
     * The caller supplies the whole url; the VersionRemota result arrives through completion.
     */
    @e12
    Object obtener(
        @s16 String url,
        hr0<? super VersionRemota> completion
    );
}
