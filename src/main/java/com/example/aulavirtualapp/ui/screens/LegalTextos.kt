/*
 * Holds the app's legal copy as static data: a version label, an effective-date label, and two
 * ordered lists of title/body sections, one for the terms of service and one for the privacy
 * policy. Nothing here computes, parses or validates anything. A reader of the lists gets the
 * sections in the order written and can show each title followed by its body. Some section bodies
 * quote details such as the accepted version and the acceptance button label as plain text, so
 * those quotes are not tied to the constants. Because every member is immutable data, the members
 * can be read in any order with no setup or call sequence.
 */
package com.example.aulavirtualapp.ui.screens

/**
 * Textos legales vigentes de la app (T&C + Privacidad).
 */
object LegalTextos {

    /**
     * As a const val this string is a compile-time constant, so its value is copied into each
     * place that uses it when that code is compiled. The same value also appears as literal text
     * inside the second terms section ("versión 1.3"), and the two are not linked. Changing this
     * constant alone leaves the quoted version in the terms unchanged, so both have to be edited
     * together to stay consistent.
     */
    const val VERSION = "1.3"
    /**
     * This is free display text, not a date value. No code here parses, orders or compares it, so
     * it cannot tell which version of the terms is newer. Any wording or typo placed here is shown
     * exactly as written.
     */
    const val VIGENCIA = "4 de noviembre de 2026"

    /**
     * Pairs one heading with its paragraph. As a data class it gets value-based equals, hashCode,
     * copy and component functions, so two sections with identical text compare equal. Numbering
     * lives inside the title string (for example "1." or "3-A."), not in the section's position in
     * the list. Inserting, removing or reordering sections therefore means renumbering the
     * affected titles by hand. Empty titles or bodies are accepted, since nothing checks them.
     */
    data class Seccion(val titulo: String, val cuerpo: String)

    /**
     * Ten terms-of-service sections, kept in display order with titles numbered 1 through 10. The
     * list is built once, when the object is first accessed, and that one instance is shared by
     * every reader afterwards. listOf returns Kotlin's read-only List type, so callers cannot add
     * or remove sections through this reference. Each body is split into several literals joined
     * with + only to keep source lines short. Each piece ends with a trailing space wherever a
     * word continues on the next piece. Dropping that space when editing a piece would fuse two
     * words together in the rendered text.
     */
    val TERMINOS = listOf(
        Seccion(
            "1. Objeto y partes",
            "Los presentes Términos de Servicio regulan el uso de la aplicación " +
                "móvil Mewni (en adelante, «la Aplicación»), desarrollada y " +
                "administrada por Carlos Alberto Ramos Vega, estudiante de la " +
                "Universidad Nacional de Moquegua (UNAM), con domicilio en Ilo, " +
                "Moquegua, Perú (en adelante, «el Responsable»). La Aplicación es " +
                "un servicio independiente y gratuito; no es un canal oficial de " +
                "la UNAM ni actúa en su nombre."
        ),
        Seccion(
            "2. Aceptación",
            "Al pulsar «Continuar a Mewni», el usuario declara haber tenido a " +
                "su disposición estos Términos y la Política de Privacidad, y los " +
                "acepta en su versión 1.3. La Aplicación registra la versión " +
                "aceptada y la fecha y hora de la aceptación. Si el usuario no " +
                "está de acuerdo, debe abstenerse de continuar y puede " +
                "desinstalar la Aplicación."
        ),
        Seccion(
            "3. Descripción del servicio",
            "La Aplicación permite consultar, desde el Aula Virtual SIGEUN, las " +
                "tareas, evaluaciones, horario, notas y materiales del usuario; " +
                "generar recordatorios y alertas de vencimiento; mostrar un " +
                "carnet digital; ofrecer beneficios y cupones de comercios " +
                "aliados; y respaldar el perfil académico del usuario en la nube " +
                "para restaurar su cuenta y validar su carnet."
        ),
        Seccion(
            "4. Credenciales del SIGEUN",
            "El usuario y la contraseña del SIGEUN se almacenan " +
                "exclusivamente en el dispositivo del usuario, cifrados con el " +
                "algoritmo AES-256-GCM y una llave protegida por el sistema " +
                "Android. El Responsable no recibe, no almacena y no tiene acceso " +
                "a dichas credenciales en ningún servidor."
        ),
        Seccion(
            "5. Obligaciones del usuario",
            "El usuario se compromete a utilizar la Aplicación con sus propias " +
                "credenciales, de forma lícita y personal; a no intentar acceder " +
                "a datos de terceros, alterar el funcionamiento de la Aplicación " +
                "o de sus servidores, ni utilizarla para fines distintos a su " +
                "gestión académica personal."
        ),
        Seccion(
            "6. Publicidad, beneficios y cupones",
            "La Aplicación puede mostrar anuncios de terceros identificados " +
                "como «Patrocinado», así como cupones de comercios aliados. La " +
                "selección de anuncios y cupones se realiza dentro del " +
                "dispositivo. Los anunciantes únicamente reciben cifras " +
                "agregadas (impresiones, clics y alcance), nunca la identidad del " +
                "usuario. La Aplicación no procesa pagos ni mantiene saldos: los " +
                "cupones se canjean directamente en el comercio, bajo " +
                "responsabilidad de este."
        ),
        Seccion(
            "7. Disponibilidad y responsabilidad",
            "La información académica proviene del SIGEUN y se muestra tal como " +
                "este la entrega. El Responsable procura su exactitud y " +
                "oportunidad, pero no garantiza la disponibilidad continua del " +
                "SIGEUN ni de la Aplicación. El usuario debe verificar en el " +
                "Aula Virtual oficial las fechas y calificaciones antes de tomar " +
                "decisiones académicas. Los recordatorios son una ayuda y no " +
                "sustituyen la diligencia del usuario."
        ),
        Seccion(
            "8. Propiedad intelectual",
            "El diseño, el código y la marca Mewni pertenecen al " +
                "Responsable. Los contenidos académicos pertenecen a sus autores " +
                "y a la UNAM. No se concede licencia alguna para copiar, " +
                "modificar o redistribuir la Aplicación."
        ),
        Seccion(
            "9. Modificaciones y terminación",
            "El Responsable podrá modificar estos Términos. Cuando el cambio " +
                "sea sustancial, la Aplicación solicitará una nueva aceptación. " +
                "El usuario puede dejar de usar el servicio en cualquier momento " +
                "cerrando sesión y desinstalando la Aplicación, y solicitar la " +
                "eliminación de sus datos según la Política de Privacidad."
        ),
        Seccion(
            "10. Ley aplicable y contacto",
            "Estos Términos se rigen por las leyes de la República del Perú. " +
                "Consultas y reclamos: contacto@mewni.example."
        )
    )

    /**
     * Eleven privacy-policy sections, ordered 1, 2, 3, 3-A, 4 and onward to 10. The "3-A" title
     * shows that section labels are free text rather than a strict numeric sequence, so code that
     * parses a number from a title would not handle every entry. Initialization and the rule about
     * trailing spaces between joined literals are the same as for the terms list. These bodies
     * only describe how data is handled; nothing in this object enforces or checks what they say.
     * A change to what the app collects or sends elsewhere therefore has to be matched by
     * hand-edited text here.
     */
    val PRIVACIDAD = listOf(
        Seccion(
            "1. Responsable del tratamiento",
            "Carlos Alberto Ramos Vega, Ilo, Moquegua, Perú. Correo: " +
                "contacto@mewni.example. Esta Política se emite conforme a la Ley N.° 29733, " +
                "Ley de Protección de Datos Personales, y su Reglamento aprobado " +
                "por D.S. N.° 016-2024-JUS."
        ),
        Seccion(
            "2. Datos que permanecen solo en el dispositivo",
            "Credenciales del SIGEUN; tareas, evaluaciones, materiales y " +
                "anuncios de los cursos; notas por actividad; horario con aulas; " +
                "ubicación aproximada (solo se usa para calcular un resultado y " +
                "se descarta); historial de zonas de los últimos siete días; y el " +
                "historial de anticipación de entregas. Estos datos no se " +
                "transmiten a servidores del Responsable."
        ),
        Seccion(
            "3. Finalidad A — Prestación del servicio y respaldo de la cuenta (relación contractual)",
            "Para respaldar la cuenta del usuario, validar su carnet digital y " +
                "ofrecerle recomendaciones académicas, se almacena en la " +
                "colección «student_profiles», bajo un identificador " +
                "seudónimo: nombre completo, primer nombre y apodo (si lo " +
                "definió); código universitario; carrera, semestre, ciclo, sede " +
                "y porcentaje de avance de la carrera; horario de clases con el " +
                "nombre de cada curso y los intervalos libres que de él " +
                "resultan; modelo del dispositivo, versión de la Aplicación y " +
                "token de notificaciones; fechas de primer uso y de activación " +
                "del servicio; y, por cada curso matriculado, código, nombre, " +
                "número de matrícula, promedio parcial, tareas pendientes y " +
                "vencidas, y el motivo por el que se recomienda priorizarlo. " +
                "Esta colección solo puede ser leída por el Responsable. Plazo: " +
                "mientras el usuario use la Aplicación y, como máximo, 150 días " +
                "desde la última sincronización."
        ),
        Seccion(
            "3-A. Verificación de identidad",
            "Para que solo el propio estudiante pueda escribir su perfil, la " +
                "Aplicación envía una única vez el token de sesión del SIGEUN " +
                "(nunca la contraseña) al servidor del Responsable " +
                "(api.mewni.example). El servidor consulta al SIGEUN a qué " +
                "estudiante pertenece, genera un identificador seudónimo " +
                "derivado del código universitario y devuelve una credencial de " +
                "Firebase. El token del SIGEUN no se almacena ni se registra en " +
                "el servidor."
        ),
        Seccion(
            "4. Finalidad B — Personalización y beneficios (datos anónimos)",
            "Con independencia de la Finalidad A y sin ningún dato " +
                "identificativo, se almacenan: (i) los intervalos libres entre " +
                "clases, su expresión legible y etiquetas de disponibilidad " +
                "(por ejemplo, «hueco_almuerzo_lun_a_vie»), junto con la sede y " +
                "el ciclo académico, hasta el término del ciclo (máximo 150 " +
                "días); (ii) la zona actual (Ilo, Moquegua u otra), la sede " +
                "académica, si el dispositivo estuvo en ambas ciudades en los " +
                "últimos siete días y un contexto aproximado («en_campus», " +
                "«zona_urbana», «en_transito» o «fuera_de_zona»), con caducidad " +
                "de 72 horas; y (iii) contadores de anticipación de entregas, " +
                "sin indicar la tarea ni el curso. Estos datos permiten ajustar " +
                "recordatorios y mostrar beneficios oportunos. Nunca incluyen " +
                "nombres, notas ni coordenadas."
        ),
        Seccion(
            "5. Telemetría de uso",
            "Se registran estadísticas de uso de pantallas y errores técnicos, " +
                "sin nombre, cursos ni notas, mediante Google Analytics for " +
                "Firebase y Firebase Crashlytics, para mejorar la estabilidad de " +
                "la Aplicación. Para contar usuarios reales se registra un " +
                "identificador seudónimo del dispositivo, la versión y la fecha " +
                "de último uso."
        ),
        Seccion(
            "6. Base del tratamiento y consentimiento",
            "La Finalidad A y la telemetría técnica son necesarias para " +
                "ejecutar el servicio solicitado por el usuario. La Finalidad B " +
                "se basa en el consentimiento que el usuario otorga al pulsar " +
                "«Continuar a Mewni» sobre un aviso que la menciona " +
                "expresamente. El usuario puede revocar cada finalidad en " +
                "cualquier momento desde Inicio → avatar → Privacidad y datos; " +
                "la revocación borra de inmediato lo enviado para esa finalidad " +
                "y no limita ninguna función de la Aplicación. La ubicación " +
                "requiere, además, el permiso del sistema Android, que el " +
                "usuario puede negar."
        ),
        Seccion(
            "7. Encargados y transferencia internacional",
            "Los datos se almacenan en Google Cloud Firestore (Google LLC), " +
                "que actúa como encargado del tratamiento, con cifrado en " +
                "tránsito y en reposo. Sus servidores pueden ubicarse fuera del " +
                "Perú, lo que constituye un flujo transfronterizo de datos " +
                "personales. No se venden ni ceden datos personales a terceros. " +
                "Los anunciantes solo reciben cifras agregadas."
        ),
        Seccion(
            "8. Seguridad",
            "Las credenciales y el nombre se cifran en el dispositivo. El " +
                "acceso a la base de datos está restringido por reglas de " +
                "seguridad: cada dispositivo solo escribe sus propios documentos " +
                "y únicamente el Responsable puede leer los perfiles. Las " +
                "colecciones anónimas no contienen datos que permitan " +
                "identificar al usuario."
        ),
        Seccion(
            "9. Derechos del titular",
            "El usuario puede ejercer sus derechos de información, acceso, " +
                "rectificación, cancelación y oposición escribiendo a " +
                "contacto@mewni.example. Se atenderá en los plazos de ley. Si considera " +
                "vulnerados sus derechos, puede acudir a la Autoridad Nacional " +
                "de Protección de Datos Personales del Ministerio de Justicia y " +
                "Derechos Humanos."
        ),
        Seccion(
            "10. Menores de edad",
            "La Aplicación está dirigida a estudiantes universitarios. Si el " +
                "usuario es menor de 14 años, debe abstenerse de usarla."
        )
    )
}
