package br.com.brirebex.guiabonito;

public final class R {
    public static final class activity_categorias_locais {
        public static final int header = 0x7f090000;
        public static final int lista = 0x7f090002;
        public static final int title = 0x7f090001;
    }
    public static final class activity_categorias_saude {
        public static final int header = 0x7f0a0000;
        public static final int lista = 0x7f0a0002;
        public static final int title = 0x7f0a0001;
    }
    public static final class activity_categorias_saude_ver {
        public static final int header = 0x7f0b0000;
        public static final int lista = 0x7f0b0002;
        public static final int title = 0x7f0b0001;
    }
    public static final class activity_condecoracoes {
        public static final int container = 0x7f0c0001;
        public static final int header = 0x7f0c0000;
    }
    public static final class activity_info {
        public static final int header = 0x7f0d0000;
        public static final int logo_parceiros = 0x7f0d0002;
        public static final int sobre_texto = 0x7f0d0001;
    }
    public static final class activity_informacoes {
        public static final int condecoracoes = 0x7f0e0005;
        public static final int header = 0x7f0e0000;
        public static final int mapa = 0x7f0e0002;
        public static final int servicos_sociais = 0x7f0e0006;
        public static final int sobre_bonito = 0x7f0e0001;
        public static final int telefones_uteis = 0x7f0e0003;
        public static final int voos = 0x7f0e0004;
    }
    public static final class activity_locais {
        public static final int agencia = 0x7f0f0001;
        public static final int atrativos = 0x7f0f0002;
        public static final int gastronomia = 0x7f0f0003;
        public static final int header = 0x7f0f0000;
        public static final int hospedagem = 0x7f0f0004;
    }
    public static final class activity_locais_ver {
        public static final int categoria = 0x7f100003;
        public static final int dados = 0x7f100007;
        public static final int eu_vou = 0x7f100001;
        public static final int header = 0x7f100000;
        public static final int imagem = 0x7f100005;
        public static final int progress = 0x7f100006;
        public static final int scroll = 0x7f100002;
        public static final int titulo = 0x7f100004;
        public static final int ver_mapa = 0x7f100008;
    }
    public static final class activity_main {
        public static final int img_weather = 0x7f110001;
        public static final int info = 0x7f110004;
        public static final int informacoes = 0x7f110008;
        public static final int logo = 0x7f110003;
        public static final int novidades = 0x7f110006;
        public static final int oque_fazer = 0x7f110005;
        public static final int roteiro = 0x7f110007;
        public static final int saude = 0x7f110009;
        public static final int temp = 0x7f110002;
        public static final int temp_holder = 0x7f110000;
    }
    public static final class activity_mapa {
        public static final int container = 0x7f120001;
        public static final int header = 0x7f120000;
        public static final int mapa = 0x7f120002;
        public static final int satelite = 0x7f120003;
    }
    public static final class activity_novidades {
        public static final int header = 0x7f140000;
        public static final int lista = 0x7f140002;
        public static final int title = 0x7f140001;
    }
    public static final class activity_novidades_ver {
        public static final int dados = 0x7f130007;
        public static final int header = 0x7f130000;
        public static final int imagem = 0x7f130005;
        public static final int info = 0x7f130002;
        public static final int introducao = 0x7f130004;
        public static final int progress = 0x7f130006;
        public static final int scroll = 0x7f130001;
        public static final int titulo = 0x7f130003;
    }
    public static final class activity_roteiro {
        public static final int container = 0x7f150002;
        public static final int container_agencias = 0x7f150003;
        public static final int container_atrativos = 0x7f150004;
        public static final int container_gastronomia = 0x7f150005;
        public static final int container_hoteis = 0x7f150006;
        public static final int header = 0x7f150000;
        public static final int holder_vazio = 0x7f150007;
        public static final int oquefazer = 0x7f150008;
        public static final int scroll = 0x7f150001;
    }
    public static final class activity_saude_ver {
        public static final int dados = 0x7f160004;
        public static final int eu_vou = 0x7f160001;
        public static final int header = 0x7f160000;
        public static final int scroll = 0x7f160002;
        public static final int titulo = 0x7f160003;
    }
    public static final class activity_sobre_bonito {
        public static final int container = 0x7f170003;
        public static final int header = 0x7f170000;
        public static final int titulo = 0x7f170001;
        public static final int web = 0x7f170002;
    }
    public static final class activity_ver_mapa {
        public static final int get_directions = 0x7f180005;
        public static final int header = 0x7f180000;
        public static final int map_fragment = 0x7f180002;
        public static final int mapa = 0x7f180003;
        public static final int satelite = 0x7f180004;
        public static final int title = 0x7f180001;
    }
    public static final class atracoes_list_item {
        public static final int imagem = 0x7f190000;
        public static final int progress = 0x7f190001;
        public static final int titulo = 0x7f190002;
    }
    public static final class attr {
        public static final int mapType=0x7f010000;
        public static final int cameraBearing=0x7f010001;
        public static final int cameraTargetLat=0x7f010002;
        public static final int cameraTargetLng=0x7f010003;
        public static final int cameraTilt=0x7f010004;
        public static final int cameraZoom=0x7f010005;
        public static final int uiCompass=0x7f010006;
        public static final int uiRotateGestures=0x7f010007;
        public static final int uiScrollGestures=0x7f010008;
        public static final int uiTiltGestures=0x7f010009;
        public static final int uiZoomControls=0x7f01000a;
        public static final int uiZoomGestures=0x7f01000b;
        public static final int useViewLifecycle=0x7f01000c;
        public static final int zOrderOnTop=0x7f01000d;
    }
    public static final class color {
        public static final int amarelo = 0x7f040011;
        public static final int bglista = 0x7f040012;
        public static final int blue = 0x7f04000a;
        public static final int branco = 0x7f04000f;
        public static final int common_action_bar_splitter = 0x7f040009;
        public static final int common_signin_btn_dark_text_default = 0x7f040000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
        public static final int common_signin_btn_dark_text_focused = 0x7f040003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
        public static final int common_signin_btn_default_background = 0x7f040008;
        public static final int common_signin_btn_light_text_default = 0x7f040004;
        public static final int common_signin_btn_light_text_disabled = 0x7f040006;
        public static final int common_signin_btn_light_text_focused = 0x7f040007;
        public static final int common_signin_btn_light_text_pressed = 0x7f040005;
        public static final int common_signin_btn_text_dark = 0x7f040014;
        public static final int common_signin_btn_text_light = 0x7f040015;
        public static final int grey = 0x7f04000b;
        public static final int laranja = 0x7f04000d;
        public static final int preto = 0x7f04000e;
        public static final int selecaolista = 0x7f040013;
        public static final int text_map_selector = 0x7f040016;
        public static final int verde = 0x7f04000c;
        public static final int vermelho = 0x7f040010;
    }
    public static final class condecoracoes_item {
        public static final int data = 0x7f1a0000;
        public static final int imagem = 0x7f1a0002;
        public static final int legenda = 0x7f1a0004;
        public static final int progress = 0x7f1a0003;
        public static final int progress_holder = 0x7f1a0001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f070000;
        public static final int activity_vertical_margin = 0x7f070001;
    }
    public static final class drawable {
        public static final int agencias_off = 0x7f020000;
        public static final int agencias_off_en = 0x7f020001;
        public static final int agencias_on = 0x7f020002;
        public static final int agencias_on_en = 0x7f020003;
        public static final int arrow = 0x7f020004;
        public static final int atrativos_off = 0x7f020005;
        public static final int atrativos_off_en = 0x7f020006;
        public static final int atrativos_on = 0x7f020007;
        public static final int atrativos_on_en = 0x7f020008;
        public static final int back_button = 0x7f020009;
        public static final int bg_menu_inicial = 0x7f02000a;
        public static final int bg_menu_inicial_en = 0x7f02000b;
        public static final int btn_awards_off_en = 0x7f02000c;
        public static final int btn_awards_off_pt = 0x7f02000d;
        public static final int btn_awards_on_en = 0x7f02000e;
        public static final int btn_awards_on_pt = 0x7f02000f;
        public static final int btn_info_off = 0x7f020010;
        public static final int btn_info_on = 0x7f020011;
        public static final int btn_mapa_off = 0x7f020012;
        public static final int btn_mapa_off_en = 0x7f020013;
        public static final int btn_mapa_on = 0x7f020014;
        public static final int btn_mapa_on_en = 0x7f020015;
        public static final int btn_menu1_off = 0x7f020016;
        public static final int btn_menu1_off_en = 0x7f020017;
        public static final int btn_menu1_on = 0x7f020018;
        public static final int btn_menu1_on_en = 0x7f020019;
        public static final int btn_menu2_off = 0x7f02001a;
        public static final int btn_menu2_off_en = 0x7f02001b;
        public static final int btn_menu2_on = 0x7f02001c;
        public static final int btn_menu2_on_en = 0x7f02001d;
        public static final int btn_menu3_off = 0x7f02001e;
        public static final int btn_menu3_off_en = 0x7f02001f;
        public static final int btn_menu3_on = 0x7f020020;
        public static final int btn_menu3_on_en = 0x7f020021;
        public static final int btn_menu4_off = 0x7f020022;
        public static final int btn_menu4_off_en = 0x7f020023;
        public static final int btn_menu4_on = 0x7f020024;
        public static final int btn_menu4_on_en = 0x7f020025;
        public static final int btn_menu5_off = 0x7f020026;
        public static final int btn_menu5_off_en = 0x7f020027;
        public static final int btn_menu5_on = 0x7f020028;
        public static final int btn_menu5_on_en = 0x7f020029;
        public static final int btn_oque_fazer_selector = 0x7f02002a;
        public static final int btn_oquefazer_off = 0x7f02002b;
        public static final int btn_oquefazer_off_en = 0x7f02002c;
        public static final int btn_oquefazer_on = 0x7f02002d;
        public static final int btn_oquefazer_on_en = 0x7f02002e;
        public static final int btn_services_off_en = 0x7f02002f;
        public static final int btn_services_off_pt = 0x7f020030;
        public static final int btn_services_on_en = 0x7f020031;
        public static final int btn_services_on_pt = 0x7f020032;
        public static final int btn_sobre_off = 0x7f020033;
        public static final int btn_sobre_off_en = 0x7f020034;
        public static final int btn_sobre_on = 0x7f020035;
        public static final int btn_sobre_on_en = 0x7f020036;
        public static final int btn_tel_off = 0x7f020037;
        public static final int btn_tel_off_en = 0x7f020038;
        public static final int btn_tel_on = 0x7f020039;
        public static final int btn_tel_on_en = 0x7f02003a;
        public static final int btn_voo_off = 0x7f02003b;
        public static final int btn_voo_off_en = 0x7f02003c;
        public static final int btn_voo_on = 0x7f02003d;
        public static final int btn_voo_on_en = 0x7f02003e;
        public static final int button_map_selector = 0x7f02003f;
        public static final int common_signin_btn_icon_dark = 0x7f020040;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020041;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020042;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020043;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020044;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020045;
        public static final int common_signin_btn_icon_focus_light = 0x7f020046;
        public static final int common_signin_btn_icon_light = 0x7f020047;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020048;
        public static final int common_signin_btn_icon_normal_light = 0x7f020049;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02004a;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02004b;
        public static final int common_signin_btn_text_dark = 0x7f02004c;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02004d;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02004e;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02004f;
        public static final int common_signin_btn_text_disabled_light = 0x7f020050;
        public static final int common_signin_btn_text_focus_dark = 0x7f020051;
        public static final int common_signin_btn_text_focus_light = 0x7f020052;
        public static final int common_signin_btn_text_light = 0x7f020053;
        public static final int common_signin_btn_text_normal_dark = 0x7f020054;
        public static final int common_signin_btn_text_normal_light = 0x7f020055;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020056;
        public static final int common_signin_btn_text_pressed_light = 0x7f020057;
        public static final int condecoracoes_selector = 0x7f020058;
        public static final int eu_vou_off = 0x7f020059;
        public static final int eu_vou_off_en = 0x7f02005a;
        public static final int eu_vou_on = 0x7f02005b;
        public static final int eu_vou_on_en = 0x7f02005c;
        public static final int footer_splash = 0x7f02005d;
        public static final int gastronomia_off = 0x7f02005e;
        public static final int gastronomia_off_en = 0x7f02005f;
        public static final int gastronomia_on = 0x7f020060;
        public static final int gastronomia_on_en = 0x7f020061;
        public static final int get_directions = 0x7f020062;
        public static final int get_off = 0x7f020063;
        public static final int get_off_en = 0x7f020064;
        public static final int get_on = 0x7f020065;
        public static final int get_on_en = 0x7f020066;
        public static final int gradient_splash = 0x7f020067;
        public static final int hospedagem_off = 0x7f020068;
        public static final int hospedagem_off_en = 0x7f020069;
        public static final int hospedagem_on = 0x7f02006a;
        public static final int hospedagem_on_en = 0x7f02006b;
        public static final int ic_launcher = 0x7f02006c;
        public static final int ic_plusone_medium_off_client = 0x7f02006d;
        public static final int ic_plusone_small_off_client = 0x7f02006e;
        public static final int ic_plusone_standard_off_client = 0x7f02006f;
        public static final int ic_plusone_tall_off_client = 0x7f020070;
        public static final int info_selector = 0x7f020071;
        public static final int informacoes_selector = 0x7f020072;
        public static final int list_selector = 0x7f020073;
        public static final int logo_bonito = 0x7f020074;
        public static final int logo_bonito_en = 0x7f020075;
        public static final int logo_bonito_info = 0x7f020076;
        public static final int logos_parceiros = 0x7f020077;
        public static final int logos_parceiros_en = 0x7f020078;
        public static final int mapa_selector = 0x7f020079;
        public static final int menulocais_agencias = 0x7f02007a;
        public static final int menulocais_atrativos = 0x7f02007b;
        public static final int menulocais_gastronomia = 0x7f02007c;
        public static final int menulocais_hospedagem = 0x7f02007d;
        public static final int moldura_imagem = 0x7f02007e;
        public static final int novidades_selector = 0x7f02007f;
        public static final int oque_fazer_selector = 0x7f020080;
        public static final int pin = 0x7f020081;
        public static final int placeholder = 0x7f020082;
        public static final int point = 0x7f020083;
        public static final int roteiro_agencias = 0x7f020084;
        public static final int roteiro_atrativos = 0x7f020085;
        public static final int roteiro_gastronomia = 0x7f020086;
        public static final int roteiro_hoteis = 0x7f020087;
        public static final int roteiro_icon = 0x7f020088;
        public static final int roteiro_list_selector = 0x7f020089;
        public static final int roteiro_selector = 0x7f02008a;
        public static final int saude_selector = 0x7f02008b;
        public static final int servicos_sociais_selector = 0x7f02008c;
        public static final int sobre_bonito_selector = 0x7f02008d;
        public static final int t101 = 0x7f02008e;
        public static final int t102 = 0x7f02008f;
        public static final int t103 = 0x7f020090;
        public static final int t104 = 0x7f020091;
        public static final int t105 = 0x7f020092;
        public static final int t106 = 0x7f020093;
        public static final int t107 = 0x7f020094;
        public static final int t108 = 0x7f020095;
        public static final int t109 = 0x7f020096;
        public static final int t110 = 0x7f020097;
        public static final int t111 = 0x7f020098;
        public static final int t112 = 0x7f020099;
        public static final int t113 = 0x7f02009a;
        public static final int t114 = 0x7f02009b;
        public static final int t115 = 0x7f02009c;
        public static final int t116 = 0x7f02009d;
        public static final int t117 = 0x7f02009e;
        public static final int t118 = 0x7f02009f;
        public static final int telefones_uteis_selector = 0x7f0200a0;
        public static final int ver_mapa_off = 0x7f0200a1;
        public static final int ver_mapa_off_en = 0x7f0200a2;
        public static final int ver_mapa_on = 0x7f0200a3;
        public static final int ver_mapa_on_en = 0x7f0200a4;
        public static final int ver_mapa_selector = 0x7f0200a5;
        public static final int voos_bonito_selector = 0x7f0200a6;
    }
    public static final class id {
        public static final int hybrid = 0x7f050004;
        public static final int none = 0x7f050000;
        public static final int normal = 0x7f050001;
        public static final int satellite = 0x7f050002;
        public static final int terrain = 0x7f050003;
    }
    public static final class layout {
        public static final int activity_categorias_locais = 0x7f030000;
        public static final int activity_categorias_saude = 0x7f030001;
        public static final int activity_categorias_saude_ver = 0x7f030002;
        public static final int activity_condecoracoes = 0x7f030003;
        public static final int activity_info = 0x7f030004;
        public static final int activity_informacoes = 0x7f030005;
        public static final int activity_locais = 0x7f030006;
        public static final int activity_locais_ver = 0x7f030007;
        public static final int activity_main = 0x7f030008;
        public static final int activity_mapa = 0x7f030009;
        public static final int activity_novidade_ver = 0x7f03000a;
        public static final int activity_novidades = 0x7f03000b;
        public static final int activity_roteiro = 0x7f03000c;
        public static final int activity_saude_ver = 0x7f03000d;
        public static final int activity_sobre_bonito = 0x7f03000e;
        public static final int activity_ver_mapa = 0x7f03000f;
        public static final int atracoes_list_item = 0x7f030010;
        public static final int condecoracoes_item = 0x7f030011;
        public static final int locais_list_item = 0x7f030012;
        public static final int novidades_list_item = 0x7f030013;
        public static final int roteiro_list_item = 0x7f030014;
        public static final int splash = 0x7f030015;
    }
    public static final class locais_list_item {
        public static final int texto = 0x7f1b0000;
    }
    public static final class novidades_list_item {
        public static final int data = 0x7f1c0001;
        public static final int imagem = 0x7f1c0000;
        public static final int titulo = 0x7f1c0002;
    }
    public static final class roteiro_list_item {
        public static final int texto = 0x7f1d0000;
    }
    public static final class splash {
        public static final int logo = 0x7f1e0000;
    }
    public static final class string {
        public static final int agenciasturismo = 0x7f060021;
        public static final int app_name = 0x7f060019;
        public static final int atrativosturisticos = 0x7f060022;
        public static final int auth_client_needs_enabling_title = 0x7f060014;
        public static final int auth_client_needs_installation_title = 0x7f060015;
        public static final int auth_client_needs_update_title = 0x7f060016;
        public static final int auth_client_play_services_err_notification_msg = 0x7f060017;
        public static final int auth_client_requested_by_msg = 0x7f060018;
        public static final int auth_client_using_bad_version_title = 0x7f060013;
        public static final int campohtml = 0x7f060038;
        public static final int campointroducao = 0x7f06002f;
        public static final int campotexto = 0x7f06002e;
        public static final int campotitulo = 0x7f06002d;
        public static final int common_google_play_services_enable_button = 0x7f060006;
        public static final int common_google_play_services_enable_text = 0x7f060005;
        public static final int common_google_play_services_enable_title = 0x7f060004;
        public static final int common_google_play_services_install_button = 0x7f060003;
        public static final int common_google_play_services_install_text_phone = 0x7f060001;
        public static final int common_google_play_services_install_text_tablet = 0x7f060002;
        public static final int common_google_play_services_install_title = 0x7f060000;
        public static final int common_google_play_services_invalid_account_text = 0x7f06000c;
        public static final int common_google_play_services_invalid_account_title = 0x7f06000b;
        public static final int common_google_play_services_network_error_text = 0x7f06000a;
        public static final int common_google_play_services_network_error_title = 0x7f060009;
        public static final int common_google_play_services_unknown_issue = 0x7f06000d;
        public static final int common_google_play_services_unsupported_text = 0x7f06000f;
        public static final int common_google_play_services_unsupported_title = 0x7f06000e;
        public static final int common_google_play_services_update_button = 0x7f060010;
        public static final int common_google_play_services_update_text = 0x7f060008;
        public static final int common_google_play_services_update_title = 0x7f060007;
        public static final int common_signin_button_text = 0x7f060011;
        public static final int common_signin_button_text_long = 0x7f060012;
        public static final int condecoracoes = 0x7f060020;
        public static final int dateFormat = 0x7f060039;
        public static final int eu_vou = 0x7f060033;
        public static final int eu_vou_off = 0x7f060034;
        public static final int gastronomia = 0x7f060023;
        public static final int hoteisepousadas = 0x7f060024;
        public static final int informacoes = 0x7f06001f;
        public static final int logo_menu_inicial = 0x7f060036;
        public static final int logo_parceiros = 0x7f060037;
        public static final int logo_splash = 0x7f060035;
        public static final int mapa = 0x7f060028;
        public static final int novidades = 0x7f06001d;
        public static final int oquefazer = 0x7f06001c;
        public static final int roteiro = 0x7f06001e;
        public static final int roteiroinfo = 0x7f06002c;
        public static final int roteirovazio = 0x7f06002b;
        public static final int satelite = 0x7f06003a;
        public static final int saude = 0x7f060027;
        public static final int servicossociais = 0x7f060026;
        public static final int sobrebonito = 0x7f060025;
        public static final int sobrebonitohtml = 0x7f060030;
        public static final int sobreoaplicativo = 0x7f06001b;
        public static final int telefoneshtml = 0x7f060031;
        public static final int telefonesuteis = 0x7f060029;
        public static final int temperatura = 0x7f06001a;
        public static final int voosbonitohtml = 0x7f060032;
        public static final int voosparabonito = 0x7f06002a;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080001;
        public static final int bgLista = 0x7f080005;
        public static final int fundo = 0x7f080002;
        public static final int header = 0x7f080003;
        public static final int headerTitle = 0x7f080004;
        public static final int menuItem = 0x7f080006;
    }
    public static final class styleable {
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
            0x7f01000c, 0x7f01000d
        };
    }
}
