/*
 * A static lookup table of regions and nothing else: it has no methods, and other code reads rows
 * from the public array directly. Each row is a fixed-length array of strings, and a row's
 * position in the outer array is the only handle that identifies it. The final modifier fixes only
 * the outer reference, so the nested arrays and their elements can still be written by any code
 * that reaches the table.
 */
package bud.work.pricefree;

/**
 * Одна запись = один регион:
 * [0] название региона для показа пользователю,
 * [1] и [2] — ключи, относящиеся к региону.
 */
public class RegionData {

    /**
     * Moscow comes first, and the other rows follow the alphabetical order of their display names.
     * Column 1 uses only a few distinct values shared by many rows, while each column 2 value ends
     * in "_price" and belongs to one region. For example, REGIONES[1] is Абакан, whose [1] is
     * "vologda_new" and whose [2] is "abakan_price". Every row has exactly three entries, so
     * indexes 0 to 2 stay in bounds. Inserting or reordering rows shifts the index of every later
     * row.
     */
    public static final String[][] REGIONES = {
            {"Москва и обл.",                       "moscow_new",       "moscow_price"},
            {"Абакан и Хакасия",                    "vologda_new",      "abakan_price"},
            {"Архангельск и обл.",                  "smolensk_new",     "arhangelsk_price"},
            {"Астрахань и обл.",                    "smolensk_new",     "astrahan_price"},
            {"Барнаул и Алтайский край",            "vologda_new",      "barnaul_price"},
            {"Белгород и обл.",                     "smolensk_new",     "belgorod_price"},
            {"Биробиджан и ЕАО",                    "vologda_new",      "birobijan_price"},
            {"Благовещенск и Амурская обл.",        "vologda_new",      "blagoveschensk_price"},
            {"Брянск и обл.",                       "smolensk_new",     "bryansk_price"},
            {"Великий Новгород и обл.",             "smolensk_new",     "velikiynovgorod_price"},
            {"Владивосток и Приморский край",       "peterburg_new",    "vladivostok_price"},
            {"Владимир и обл.",                     "smolensk_new",     "vladimir_price"},
            {"Волгоград и обл.",                    "tula_new",         "volgograd_price"},
            {"Вологда и обл.",                      "vologda_new",      "vologda_price"},
            {"Воронеж и обл.",                      "tula_new",         "voroneg_price"},
            {"Горно-Алтайск и Республика Алтай",    "vologda_new",      "gornoaltaysk_price"},
            {"Грозный и Чеченская Республика",      "vologda_new",      "grozniy_price"},
            {"Екатеринбург и обл.",                 "ekaterinburg_new", "ekaterinburg_price"},
            {"Иваново и обл.",                      "vologda_new",      "ivanovo_price"},
            {"Ижевск и Удмуртия",                   "vologda_new",      "izevsk_price"},
            {"Иркутск и обл.",                      "tula_new",         "irkutsk_price"},
            {"Йошкар-Ола и Респ. Марий Эл",         "vologda_new",      "yoshkarola_price"},
            {"Казань и Татарстан",                  "tula_new",         "kazan_price"},
            {"Калининград и обл.",                  "tula_new",         "kaliningrad_price"},
            {"Калуга и обл.",                       "tula_new",         "kaluga_price"},
            {"Кемерово и обл.",                     "smolensk_new",     "kemerovo_price"},
            {"Киров и обл.",                        "vologda_new",      "kirov_price"},
            {"Кострома и обл.",                     "vologda_new",      "kostroma_price"},
            {"Краснодар и Краснодарский край",      "ekaterinburg_new", "krasnodar_price"},
            {"Красноярск и Красноярский край",      "smolensk_new",     "krasnoyarsk_price"},
            {"Курган и обл.",                       "vologda_new",      "kurgan_price"},
            {"Курск и обл.",                        "smolensk_new",     "kursk_price"},
            {"Липецк и обл.",                       "smolensk_new",     "lipezk_price"},
            {"Магадан и обл.",                      "peterburg_new",    "magadan_price"},
            {"Махачкала и Дагестан",                "smolensk_new",     "mahachkala_price"},
            {"Мурманск и обл.",                     "tula_new",         "murmansk_price"},
            {"Нальчик и Кабардино-Балкарская Республика", "vologda_new", "nalchik_price"},
            {"Нижний Новгород и обл.",              "tula_new",         "nigniynovgorod_price"},
            {"Новосибирск и обл.",                  "ekaterinburg_new", "novosibirsk_price"},
            {"Омск и обл.",                         "tula_new",         "omsk_price"},
            {"Орел и обл.",                         "vologda_new",      "orel_price"},
            {"Оренбург и обл.",                     "tula_new",         "orenburg_price"},
            {"Пенза и обл.",                        "vologda_new",      "penza_price"},
            {"Пермь и Пермский край",               "smolensk_new",     "perm_price"},
            {"Петрозаводск и Карелия",              "smolensk_new",     "petrozavodsk_price"},
            {"Петропавловск-Камчатский и Камчатка", "tula_new",         "kamchatka_price"},
            {"Псков и обл.",                        "vologda_new",      "pskov_price"},
            {"Ростов-на-Дону и обл.",               "tula_new",         "rostovnadonu_price"},
            {"Рязань и обл.",                       "tula_new",         "ryazan_price"},
            {"Салехард и ЯНАО",                     "peterburg_new",    "yanao_price"},
            {"Самара и обл.",                       "smolensk_new",     "samara_price"},
            {"Санкт-Петербург и обл.",              "peterburg_new",    "peterburg_price"},
            {"Саранск и Республика Мордовия",       "vologda_new",      "saransk_price"},
            {"Саратов и обл.",                      "vologda_new",      "saratov_price"},
            {"Симферополь и Крым",                  "tula_new",         "krym_price"},
            {"Смоленск и обл.",                     "smolensk_new",     "smolensk_price"},
            {"Ставрополь и Ставропольский край",    "smolensk_new",     "stavropol_price"},
            {"Сыктывкар и Республика Коми",         "vologda_new",      "siktivkar_price"},
            {"Тамбов и обл.",                       "vologda_new",      "tambov_price"},
            {"Тверь и обл.",                        "tula_new",         "tver_price"},
            {"Томск и обл.",                        "smolensk_new",     "tomsk_price"},
            {"Тула и обл.",                         "tula_new",         "tula_price"},
            {"Тюмень и обл.",                       "peterburg_new",    "tyumen_price"},
            {"Улан-Удэ и Республика Бурятия",       "vologda_new",      "ulanude_price"},
            {"Ульяновск и обл.",                    "smolensk_new",     "ulyanovsk_price"},
            {"Уфа и Башкортостан",                  "tula_new",         "ufa_price"},
            {"Хабаровск и Хабаровский край",        "tula_new",         "habarovsk_price"},
            {"Ханты-Мансийск и ХМАО",               "moscow_new",       "xmao_price"},
            {"Чебоксары и Чувашская Республика",    "smolensk_new",     "cheboksary_price"},
            {"Челябинск и обл.",                    "tula_new",         "chelyabinsk_price"},
            {"Черкесск и Карачаево-Черкесия",       "vologda_new",      "karachaevo_price"},
            {"Чита и Забайкальский край",           "vologda_new",      "chita_price"},
            {"Южно-Сахалинск и Сахалинская обл.",   "smolensk_new",     "sahalin_price"},
            {"Якутск и Якутия",                     "tula_new",         "yakutsk_price"},
            {"Ярославль и обл.",                    "tula_new",         "yaroslavl_price"},
    };
}
