package com.example.aulavirtualapp;

public final class R {
    private R() {}

    public static final class anim {
        public static int item_caida = 2130771997;
        public static int layout_caida = 2130771998;
        private anim() {}
    }

    public static final class animator {
        public static int presion = 2130837544;
        private animator() {}
    }

    public static final class array {
        public static int horas_resumen = 2130903045;
        public static int horas_resumen_valores = 2130903046;
        public static int minutos_clase = 2130903047;
        public static int minutos_clase_valores = 2130903048;
        public static int temas = 2130903049;
        public static int temas_valores = 2130903050;
        private array() {}
    }

    public static final class color {
        public static int acento = 2131099675;
        public static int black = 2131099683;
        public static int heroc = 2131099759;
        public static int heroi = 2131099760;
        public static int hueco_borde = 2131099763;
        public static int hueco_fondo = 2131099764;
        public static int marca = 2131100386;
        public static int marca_claro = 2131100387;
        public static int marca_oscuro = 2131100388;
        public static int md_background = 2131100553;
        public static int md_error = 2131100554;
        public static int md_errorContainer = 2131100555;
        public static int md_inverseOnSurface = 2131100556;
        public static int md_inversePrimary = 2131100557;
        public static int md_inverseSurface = 2131100558;
        public static int md_onBackground = 2131100559;
        public static int md_onError = 2131100560;
        public static int md_onErrorContainer = 2131100561;
        public static int md_onPrimary = 2131100562;
        public static int md_onPrimaryContainer = 2131100563;
        public static int md_onSecondary = 2131100564;
        public static int md_onSecondaryContainer = 2131100565;
        public static int md_onSurface = 2131100566;
        public static int md_onSurfaceVariant = 2131100567;
        public static int md_onTertiary = 2131100568;
        public static int md_onTertiaryContainer = 2131100569;
        public static int md_outline = 2131100570;
        public static int md_outlineVariant = 2131100571;
        public static int md_primary = 2131100572;
        public static int md_primaryContainer = 2131100573;
        public static int md_secondary = 2131100574;
        public static int md_secondaryContainer = 2131100575;
        public static int md_surface = 2131100576;
        public static int md_surfaceContainer = 2131100577;
        public static int md_surfaceContainerHigh = 2131100578;
        public static int md_surfaceContainerHighest = 2131100579;
        public static int md_surfaceContainerLow = 2131100580;
        public static int md_surfaceContainerLowest = 2131100581;
        public static int md_surfaceVariant = 2131100582;
        public static int md_tertiary = 2131100583;
        public static int md_tertiaryContainer = 2131100584;
        public static int mewni_verde = 2131100585;
        public static int stealth_fondo = 2131100658;
        public static int teal = 2131100665;
        public static int teal_oscuro = 2131100666;
        public static int white = 2131100671;
        public static int widget_fondo = 2131100672;
        public static int widget_texto = 2131100673;
        public static int widget_texto2 = 2131100674;
        private color() {}
    }

    public static final class drawable {
        public static int avd_check = 2131230843;
        public static int bloque_esqueleto = 2131230846;
        public static int degradado_foto = 2131230876;
        public static int degradado_hero = 2131230877;
        public static int fondo_archivo = 2131230885;
        public static int fondo_esqueleto = 2131230886;
        public static int fondo_hueco = 2131230887;
        public static int fondo_login = 2131230888;
        public static int fondo_pildora = 2131230889;
        public static int foto_campus = 2131230890;
        public static int ic_ajustes = 2131230893;
        public static int ic_alerta = 2131230894;
        public static int ic_anterior = 2131230895;
        public static int ic_archivo = 2131230896;
        public static int ic_atajo_calendario = 2131230899;
        public static int ic_atajo_horario = 2131230900;
        public static int ic_atras = 2131230901;
        public static int ic_aula = 2131230902;
        public static int ic_buscar = 2131230903;
        public static int ic_calendario = 2131230904;
        public static int ic_campana = 2131230911;
        public static int ic_campana_punto = 2131230912;
        public static int ic_candado = 2131230913;
        public static int ic_check = 2131230914;
        public static int ic_chevron_down = 2131230915;
        public static int ic_compartir = 2131230918;
        public static int ic_descargar = 2131230919;
        public static int ic_destello = 2131230920;
        public static int ic_escaner = 2131230921;
        public static int ic_evento = 2131230922;
        public static int ic_examen = 2131230923;
        public static int ic_foco = 2131230926;
        public static int ic_foro = 2131230927;
        public static int ic_horario = 2131230928;
        public static int ic_lab = 2131230930;
        public static int ic_launcher_background = 2131230931;
        public static int ic_launcher_foreground = 2131230932;
        public static int ic_launcher_m = 2131230933;
        public static int ic_launcher_mono = 2131230934;
        public static int ic_lista = 2131230935;
        public static int ic_logo = 2131230936;
        public static int ic_mas = 2131230940;
        public static int ic_material = 2131230941;
        public static int ic_notas = 2131230947;
        public static int ic_notif = 2131230948;
        public static int ic_notif_clase = 2131230949;
        public static int ic_ojo = 2131230950;
        public static int ic_ojo_off = 2131230951;
        public static int ic_persona = 2131230955;
        public static int ic_refresh = 2131230956;
        public static int ic_regalo = 2131230957;
        public static int ic_reloj = 2131230958;
        public static int ic_salir = 2131230959;
        public static int ic_siguiente = 2131230961;
        public static int ic_sin_red = 2131230962;
        public static int ic_subir = 2131230963;
        public static int ic_tarea = 2131230964;
        public static int ilustracion_libre = 2131230966;
        public static int ilustracion_vacio = 2131230967;
        public static int logo_unam = 2131230968;
        public static int mascota_alerta = 2131231004;
        public static int mascota_exito = 2131231005;
        public static int mascota_normal = 2131231006;
        public static int mewni_icono_app = 2131231052;
        public static int punto = 2131231106;
        public static int widget_fondo = 2131231110;
        private drawable() {}
    }

    public static final class font {
        public static int inter_bold = 2131296256;
        public static int inter_extrabold = 2131296257;
        public static int inter_medium = 2131296258;
        public static int inter_regular = 2131296259;
        public static int inter_semibold = 2131296260;
        public static int jakarta = 2131296261;
        public static int jakarta_bold = 2131296262;
        public static int jakarta_extrabold = 2131296263;
        public static int jakarta_medium = 2131296264;
        public static int jakarta_regular = 2131296265;
        public static int jakarta_semibold = 2131296266;
        private font() {}
    }

    public static final class id {
        public static int accion_ajustes = 2131361841;
        public static int accion_anuncios = 2131361842;
        public static int accion_cerrar = 2131361843;
        public static int accion_sincronizar = 2131361844;
        public static int anillo = 2131361882;
        public static int anilloFoco = 2131361883;
        public static int appbar = 2131361888;
        public static int barra = 2131361901;
        public static int barraCarga = 2131361902;
        public static int barraCreditos = 2131361903;
        public static int barraDescarga = 2131361904;
        public static int btnAnterior = 2131361923;
        public static int btnCalendario = 2131361924;
        public static int btnEntregada = 2131361925;
        public static int btnEscanear = 2131361926;
        public static int btnFoco = 2131361927;
        public static int btnFocoPrincipal = 2131361928;
        public static int btnFocoTerminar = 2131361929;
        public static int btnLogin = 2131361930;
        public static int btnPortal = 2131361931;
        public static int btnSiguiente = 2131361932;
        public static int btnWeb = 2131361933;
        public static int cajaRestante = 2131361936;
        public static int cajaTiempo = 2131361937;
        public static int calGrid = 2131361938;
        public static int calLista = 2131361939;
        public static int calVacio = 2131361940;
        public static int cardClase = 2131361943;
        public static int cardForm = 2131361944;
        public static int cardHueco = 2131361945;
        public static int cardLogo = 2131361946;
        public static int cardRecord = 2131361947;
        public static int cargando = 2131361948;
        public static int chip25 = 2131361960;
        public static int chip45 = 2131361961;
        public static int chip60 = 2131361962;
        public static int chipEvaluaciones = 2131361963;
        public static int chipForos = 2131361964;
        public static int chipTareas = 2131361965;
        public static int chipTodo = 2131361966;
        public static int chips = 2131361967;
        public static int chipsCuentas = 2131361968;
        public static int chipsDias = 2131361969;
        public static int chipsFoco = 2131361970;
        public static int chipsMaterial = 2131361971;
        public static int chipsNotas = 2131361972;
        public static int claseHoraCaja = 2131361975;
        public static int contAdjuntos = 2131361988;
        public static int contAnuncios = 2131361989;
        public static int contCuentas = 2131361990;
        public static int contCursosNotas = 2131361991;
        public static int contenedor = 2131361993;
        public static int contenido = 2131361994;
        public static int contenidoDetalle = 2131361995;
        public static int dotAmarillo = 2131362030;
        public static int dotRojo = 2131362031;
        public static int dotVerde = 2131362032;
        public static int esqueleto = 2131362058;
        public static int etBuscarMaterial = 2131362059;
        public static int etClave = 2131362060;
        public static int etUsuario = 2131362061;
        public static int fondoIcono = 2131362082;
        public static int formulario = 2131362084;
        public static int hero = 2131362098;
        public static int horDia = 2131362107;
        public static int horLista = 2131362108;
        public static int horVacio = 2131362109;
        public static int horVacioTexto = 2131362110;
        public static int ivAmbiente = 2131362132;
        public static int ivClase = 2131362133;
        public static int ivEstado = 2131362134;
        public static int ivFallo = 2131362135;
        public static int ivFoto = 2131362136;
        public static int ivHero = 2131362137;
        public static int ivIcono = 2131362138;
        public static int ivListo = 2131362139;
        public static int ivReloj = 2131362140;
        public static int ivVacio = 2131362141;
        public static int listaMateriales = 2131362156;
        public static int nav = 2131362223;
        public static int nav_calendario = 2131362224;
        public static int nav_horario = 2131362226;
        public static int nav_material = 2131362227;
        public static int nav_notas = 2131362228;
        public static int nav_pendientes = 2131362229;
        public static int panelCalendario = 2131362277;
        public static int panelHorario = 2131362278;
        public static int panelLista = 2131362279;
        public static int panelMaterial = 2131362280;
        public static int panelNotas = 2131362281;
        public static int progreso = 2131362300;
        public static int progresoEntrega = 2131362301;
        public static int puntoCurso = 2131362305;
        public static int puntoNuevo = 2131362306;
        public static int puntos = 2131362307;
        public static int recycler = 2131362311;
        public static int scroll = 2131362328;
        public static int semana = 2131362348;
        public static int swRecordar = 2131362390;
        public static int swipe = 2131362391;
        public static int tarjeta = 2131362410;
        public static int tilClave = 2131362427;
        public static int tilUsuario = 2131362428;
        public static int toolbar = 2131362434;
        public static int tvAmbiente = 2131362451;
        public static int tvAnilloSub = 2131362452;
        public static int tvAnuncioCurso = 2131362453;
        public static int tvAnuncioFecha = 2131362454;
        public static int tvAnuncioTexto = 2131362455;
        public static int tvApp = 2131362456;
        public static int tvArchivoEntrega = 2131362457;
        public static int tvBienvenida = 2131362458;
        public static int tvClaseCuando = 2131362459;
        public static int tvClaseCurso = 2131362460;
        public static int tvClaseHora = 2131362461;
        public static int tvClaseLugar = 2131362462;
        public static int tvCreditos = 2131362463;
        public static int tvCuando = 2131362464;
        public static int tvCurso = 2131362465;
        public static int tvCursoNotas = 2131362466;
        public static int tvDescTitulo = 2131362467;
        public static int tvDescripcion = 2131362468;
        public static int tvDiaInfo = 2131362469;
        public static int tvDiaLetra = 2131362470;
        public static int tvDiaSel = 2131362471;
        public static int tvError = 2131362472;
        public static int tvEspacio = 2131362473;
        public static int tvEstado = 2131362474;
        public static int tvEstadoEntrega = 2131362475;
        public static int tvExt = 2131362476;
        public static int tvFecha = 2131362477;
        public static int tvFechaHoy = 2131362478;
        public static int tvFin = 2131362479;
        public static int tvHuecoTarea = 2131362480;
        public static int tvHuecoTitulo = 2131362481;
        public static int tvInfoArchivo = 2131362482;
        public static int tvInicio = 2131362483;
        public static int tvLema = 2131362484;
        public static int tvMaterialVacio = 2131362485;
        public static int tvMes = 2131362486;
        public static int tvNAmarillo = 2131362487;
        public static int tvNRojo = 2131362488;
        public static int tvNVerde = 2131362489;
        public static int tvNecesito = 2131362490;
        public static int tvNombreArchivo = 2131362491;
        public static int tvNotasVacio = 2131362492;
        public static int tvNumero = 2131362493;
        public static int tvPonderado = 2131362494;
        public static int tvPorcentaje = 2131362495;
        public static int tvPorcentajeEntrega = 2131362496;
        public static int tvPrivacidad = 2131362497;
        public static int tvPromCurso = 2131362498;
        public static int tvRacha = 2131362499;
        public static int tvRestante = 2131362500;
        public static int tvResumen = 2131362501;
        public static int tvSaludo = 2131362502;
        public static int tvStatsFoco = 2131362503;
        public static int tvTareaFoco = 2131362504;
        public static int tvTiempoFoco = 2131362505;
        public static int tvTipo = 2131362506;
        public static int tvTitulo = 2131362507;
        public static int tvTituloEntrega = 2131362508;
        public static int tvUnidad = 2131362509;
        public static int tvVacioSub = 2131362510;
        public static int tvVacioTitulo = 2131362511;
        public static int vacio = 2131362517;
        public static int wContador = 2131362530;
        public static int wFila1 = 2131362531;
        public static int wFila2 = 2131362532;
        public static int wFila3 = 2131362533;
        public static int wPunto1 = 2131362534;
        public static int wPunto2 = 2131362535;
        public static int wPunto3 = 2131362536;
        public static int wRaiz = 2131362537;
        public static int wTiempo1 = 2131362538;
        public static int wTiempo2 = 2131362539;
        public static int wTiempo3 = 2131362540;
        public static int wTitulo1 = 2131362541;
        public static int wTitulo2 = 2131362542;
        public static int wTitulo3 = 2131362543;
        public static int wVacio = 2131362544;
        private id() {}
    }

    public static final class layout {
        public static int activity_ajustes = 2131558428;
        public static int activity_login = 2131558429;
        public static int activity_main = 2131558430;
        public static int chip_dia = 2131558433;
        public static int dialog_entrega = 2131558450;
        public static int item_actividad = 2131558456;
        public static int item_anuncio = 2131558457;
        public static int item_clase = 2131558458;
        public static int item_dia = 2131558459;
        public static int item_dia_semana = 2131558460;
        public static int item_encabezado = 2131558461;
        public static int item_esqueleto = 2131558462;
        public static int item_material = 2131558463;
        public static int item_nota_curso = 2131558464;
        public static int sheet_anuncios = 2131558547;
        public static int sheet_detalle = 2131558548;
        public static int sheet_foco = 2131558549;
        public static int vista_calendario = 2131558552;
        public static int vista_horario = 2131558553;
        public static int vista_materiales = 2131558554;
        public static int vista_notas = 2131558555;
        public static int widget_proximas = 2131558556;
        private layout() {}
    }

    public static final class menu {
        public static int menu_bottom = 2131689472;
        public static int menu_main = 2131689473;
        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
        private mipmap() {}
    }

    public static final class raw {
        public static int keep = 2131886082;
        public static int mascota_alerta = 2131886083;
        public static int mascota_exito = 2131886084;
        public static int mascota_idle = 2131886085;
        public static int mewni_aviso = 2131886086;
        public static int mewni_drop = 2131886087;
        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131951648;
        public static int atajo_calendario = 2131951650;
        public static int atajo_horario = 2131951651;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951676;
        public static int com_google_firebase_crashlytics_version_control_info = 2131951677;
        public static int gcm_defaultSenderId = 2131951720;
        public static int google_api_key = 2131951724;
        public static int google_app_id = 2131951725;
        public static int google_crash_reporting_api_key = 2131951726;
        public static int google_storage_bucket = 2131951727;
        public static int project_id = 2131951928;
        public static int widget_desc = 2131951951;
        private string() {}
    }

    public static final class style {
        public static int Base_Theme_AulaVirtualApp = 2132017240;
        public static int ChipDia = 2132017463;
        public static int ChipFiltro = 2132017464;
        public static int FormaHojaArriba = 2132017469;
        public static int PildoraHero = 2132017507;
        public static int TextAppearance_App_BodyLarge = 2132017707;
        public static int TextAppearance_App_BodyMedium = 2132017708;
        public static int TextAppearance_App_BodySmall = 2132017709;
        public static int TextAppearance_App_DisplayLarge = 2132017710;
        public static int TextAppearance_App_DisplayMedium = 2132017711;
        public static int TextAppearance_App_DisplaySmall = 2132017712;
        public static int TextAppearance_App_HeadlineLarge = 2132017713;
        public static int TextAppearance_App_HeadlineMedium = 2132017714;
        public static int TextAppearance_App_HeadlineSmall = 2132017715;
        public static int TextAppearance_App_LabelLarge = 2132017716;
        public static int TextAppearance_App_LabelMedium = 2132017717;
        public static int TextAppearance_App_LabelSmall = 2132017718;
        public static int TextAppearance_App_Numero = 2132017719;
        public static int TextAppearance_App_TitleLarge = 2132017720;
        public static int TextAppearance_App_TitleMedium = 2132017721;
        public static int TextAppearance_App_TitleSmall = 2132017722;
        public static int TextAppearance_App_Toolbar = 2132017723;
        public static int Theme_AulaVirtualApp = 2132017896;
        public static int Theme_AulaVirtualApp_Inicio = 2132017897;
        public static int Theme_AulaVirtualApp_Stealth = 2132017899;
        public static int Theme_AulaVirtualApp_InicioStealth = 2132017898;
        private style() {}
    }

    public static final class xml {
        public static int ajustes = 2132148224;
        public static int backup_rules = 2132148225;
        public static int data_extraction_rules = 2132148226;
        public static int rutas_archivos = 2132148233;
        public static int shortcuts = 2132148234;
        public static int widget_info = 2132148235;
        private xml() {}
    }
}
