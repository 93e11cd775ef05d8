/*
 * Holds the app's shared constants as static fields and nested enums, with no behavior of its own.
 * Numeric codes come in small families (shapes, fillings, decor layouts, canvas ratios, touch
 * modes, request codes), and the values within each family differ from one another. Min, max and
 * default triples bound editor settings, and every default shown lies inside its range. Only the
 * fields declared final are compile-time constants that can serve as switch case labels.
 */
package com.branelor.photoframes.photoframespluscollage;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

public class ListConstants {

    /**
     * Arrays.asList gives a fixed-size list, so set works but add or remove throws
     * UnsupportedOperationException. Color.rgb packs an opaque ARGB int, so rgb(165,146,166)
     * becomes 0xFFA592A6.
     */
    public static List<Integer> BCK_RAND_COLOR = Arrays.asList(
            Color.rgb(165,146,166),
            Color.rgb(125,75,164),
            Color.rgb(100,157,168));
    /**
     * The first entry here equals the last entry of BCK_RAND_COLOR.
     */
    public static List<Integer> FRAME_RAND_COLOR = Arrays.asList(
            Color.rgb(100,157,168),
            Color.rgb(62,64,102),
            Color.rgb(194,154,224));

    public static int STICKER_SIZE_KOEFF = 100;
    /**
     * ordinal() and values() follow declaration order, so inserting a constant in the middle
     * shifts the ordinal of every constant after it.
     */
    public static enum PROPERTIES {
        MAIN,
        SHAPE,
        SIZEX,
        SIZEY,
        ROUNDED_SIZE,
        DECOR,
        INNER_ROUNDED_SIZE, //Для зaкругленной рамки закругление внутри(в дырке)
        INNER_RADIUS, //радиус виутри (в дырке) для звезды, сердечка
        DECOR_HORIZONTAL_FLIP,
        DECOR_VERTICAL_FLIP,
        FRAME_THICKNESS,
        TEXT,
        PHOTO,
        FILLING,
        FONT,
        TEXTSIZE,
        TEXTCOLOR,
        ROTATETEXT,
        FRAME_FILLING,
        FRAME_COLOR_FILLING,
        FRAME_GRADIENT_FILLING,
        FRAME_TEXTURE_FILLING,
        EFFECTS,
        SHADOW,
        SHADOW_SIZE,
        SHADOW_COLOR,
        SHADOW_TRANSPARENCY,
        SHADOW_SHIFT,
        FRAME_ROTATION,
        BCK,
        BCK_COLOR,
        BCK_TRANSPARENCY,
        FRAME_SHIFT,
        FRAME_SHIFT_X,
        FRAME_SHIFT_Y,
        PHOTO_ROTATION,
        PHOTO_ROTATION_PLUS_90,
        PHOTO_ROTATION_MINUS_90,
        BCK_GRADIENT_FILLING,
        BCK_TEXTURE_FILLING,
        TEMPLATES,
        BCK_BLUR,
        EMBOSS_AMBIENT,
        EMBOSS_SPECULAR,
        EMBOSS_BLUR_RADIUS,
        EMBOSS,
        FRAME,
        DECOR_ITEMS,
        DECOR_DETAIL,
        DECOR_SIZE,
        DECOR_ALTERATION_TYPE,
        DECOR_TYPE_SIZE,
        DECOR_ROTATON,
        DECOR_TYPE_ROTATION,
        TYPE,
        CENTER_X,
        CENTER_Y,
        FRAME_REMOVED,
        CALC_THICKNESS,
        DECOR_DISTANCE,
        DECOR_TYPE_DISTANCE,
        DECOR_SCATTER,
        DECOR_TYPE_SCATTER,
        USER_ITEM_DECOR,
        STICKERS,
        STICKER_HORIZONTAL_FLIP,
        STICKER_VERTICAL_FLIP,
        STICKER_FOLDERS,
        STICKER_ITEMS,
        SIZESTICKER,
        ROTATESTICKER,
        STICKERPROP,
        SCREEN_WIDTH,
        SCREEN_HEIGHT,
        CONTAINER_ROTATION,
        SHIFT,
        PHOTO_SHIFT_UP,
        PHOTO_SHIFT_DOWN,
        PHOTO_SHIFT_LEFT,
        PHOTO_SHIFT_RIGHT,
        PHOTO_SIZE
    };

    /**
     * Frame and decor counts are capped separately, at 5 decor and 3 frames.
     */
    public static int MAX_COUNT_DECOR = 5;
    public static int MAX_COUNT_FRAME = 3;

    /**
     * Shape codes run from 1 to 14 with no gaps; DEFAULT_SHAPE below picks 2.
     */
    public static int SHAPE_OVAL = 1;
    public static int SHAPE_RECTANGULAR = 2;
    public static int SHAPE_HEART=3;
    public static int SHAPE_TRIANGLE=4;
    public static int SHAPE_PENTAGON=5;
    public static int SHAPE_HEXAGON=6;
    public static int SHAPE_OCTAGON=7;
    public static int  SHAPE_STAR_5 = 8;
    public static int  SHAPE_STAR_6 = 9;
    public static int  SHAPE_STAR_8 = 10;
    public static int  SHAPE_STAR_10 = 11;
    public static int  SHAPE_STAR_12 = 12;
    public static int  SHAPE_RECTANGULAR_ROUNDED_1 = 13;
    public static int  SHAPE_RECTANGULAR_ROUNDED_2 = 14;

    /**
     * The vertical maximum (95) is higher than the horizontal one (90). Both default sizes of 70
     * fall inside their ranges.
     */
    public static int FRAME_SIZE_X_MIN_IN_PERCENT = 10;
    public static int FRAME_SIZE_X_MAX_IN_PERCENT = 90;
    public static int FRAME_SIZE_Y_MIN_IN_PERCENT = 10;
    public static int FRAME_SIZE_Y_MAX_IN_PERCENT = 95;

    /**
     * The range is symmetric, giving 41 integer steps from -20 to 20.
     */
    public static int FRAME_SHIFT_MIN = -20;
    public static int FRAME_SHIFT_MAX = 20;

    public static int ROUNDED_SIZE_MIN=0;
    public static int ROUNDED_SIZE_MAX=150;
    public static int ROUNDED_SIZE_DEFAULT=40;


    public static int INNER_RADIUS_MIN_IN_PERCENT=50;
    public static int INNER_RADIUS_MAX_IN_PERCENT=95;
    public static int INNER_RADIUS_DEFAULT_IN_PERCENT=70;

    /**
     * FRAME_THICKNESS_DECOR_MIN equals the default of 5, and the outer frame default of 7 also
     * lies within 2..15.
     */
    public static int FRAME_THICKNESS_MIN= 2;
    public static int FRAME_THICKNESS_MAX= 15;
    public static int FRAME_THICKNESS_DEFAULT= 5;
    public static int FRAME_THICKNESS_DECOR_MIN = 5;
    public static int OUTTER_FRAME_THICKNESS_DEFAULT = 7;

    /**
     * Each emboss setting starts at 0; ambient and specular top out at 10, and blur radius at 20.
     */
    public static int EMBOSS_AMBIENT_MIN=0;
    public static int EMBOSS_AMBIENT_MAX=10;
    public static int EMBOSS_AMBIENT_KOEFF = 10;
    public static int EMBOSS_SPECULAR_MIN=0;
    public static int EMBOSS_SPECULAR_MAX=10;
    public static int EMBOSS_BLUR_RADIUS_MIN=0;
    public static int EMBOSS_BLUR_RADIUS_MAX=20;

    /**
     * These values run from 14 to 18. Because 14 is also the value of SHAPE_RECTANGULAR_ROUNDED_2,
     * a stored number only has meaning together with the kind of setting it belongs to.
     */
    public static int FILLING_COLOR = 14;
    public static int FILLING_GRADIENT = 15;
    public static int FILLING_TEXTURE = 16;
    public static int REPEAT_TEXTURE = 17;
    public static int STRETCH_TEXTURE = 18;

    /**
     * The default size of 50 sits inside 10..250.
     */
    public static int TEXTSIZE_MIN=10;
    public static int TEXTSIZE_MAX=250;
    public static int TEXTSIZE_DEFAULT=50;
    public static int TEXTCOLOR_DEFAULT= Color.BLACK;

    public static int BCK_SELECTED_COLOR =  Color.rgb(249,133,180);  //Фон картинки
    public static int BCK_UNSELECTED_COLOR =  Color.rgb(30,30,30);
    public static int BORDER_COLOR = Color.rgb(232,232,232);

    /**
     * These four final codes (0 to 3) can appear directly as case labels.
     */
    public static final int NONE = 0;
    public static final int DRAG = 1;
    public static final int ZOOM = 2;
    public static final int ROTATE = 3;

    /**
     * The size bounds 2..10 give 9 integer steps. The rotation bounds -180..180 are symmetric
     * around zero and span 360.
     */
    public static final int DECOR_SIZE_MIN = 2;
    public static final int DECOR_SIZE_KOEFF = 5;
    public static final int DECOR_SIZE_MAX = 10;
    public static final int DECOR_ROTATION_MAX = 180;
    public static final int DECOR_ROTATION_MIN = -180;
    /**
     * Layout codes 20 to 23 overlap neither the shape codes nor the filling codes.
     */
    public static final int DECOR_IN_ORDER = 20;
    public static final int DECOR_MIRROR = 21;
    public static final int DECOR_CHAOS = 22;
    public static final int DECOR_IN_CENTER = 23;

    /**
     * Distance may go negative, down to -5, and runs to 30, giving 36 steps. Scatter is symmetric
     * from -10 to 10.
     */
    public static final int DECOR_DISTANCE_MIN = -5;
    public static final int DECOR_DISTANCE_KOEFF = 10;
    public static final int DECOR_DISTANCE_MAX = 30;

    public static final int DECOR_SCATTER_MIN = -10;
    public static final int DECOR_SCATTER_KOEFF = 10;
    public static final int DECOR_SCATTER_MAX = 10;

    /**
     * Ordinals here do not match STICKER_TYPE. GRASS has ordinal 7 in this enum but 6 there. SEA
     * has no STICKER_TYPE counterpart, so STICKER_TYPE.valueOf("SEA") would throw
     * IllegalArgumentException.
     */
    public static enum    DECOR_TYPE{FLOWERS,
        GEMS,
        LOVE,
        WINTER,
        BIRTHDAY,
        LIGHT,
        SEA,
        GRASS,
        RIBBONS,
        OTHER,
        ORNAMENT};

    /**
     * ALL takes ordinal 0, which shifts every shared category up by one compared with DECOR_TYPE.
     */
    public static enum    STICKER_TYPE{ALL,
        FLOWERS,
        GEMS,
        LOVE,
        WINTER,
        BIRTHDAY,
        GRASS,
        LIGHT,
        RIBBONS,
        ORNAMENT,
        OTHER};

    /**
     * This enum declares no constants, so values() returns an empty array.
     */
    public static enum    PAID_PACKAGE{};

    /**
     * The range 0..255 matches an 8-bit color channel, and the default equals the maximum.
     */
    public static int TRANSPARENCY_MIN = 0;
    public static int TRANSPARENCY_MAX = 255;
    public static int TRANSPARENCY_DEFAULT = 255;

    /**
     * Canvas codes 100 to 106 sit apart from every other code family in this class.
     */
    public static int CANVAS_BY_PHOTO = 100;
    public static int CANVAS_BY_SCREEN = 101;
    public static int CANVAS_1_1 = 102;
    public static int CANVAS_3_4 = 103;
    public static int CANVAS_4_3 = 104;
    public static int CANVAS_9_16 = 105;
    public static int CANVAS_16_9 = 106;
    /**
     * The value 2 is copied once, at class initialization, so reassigning SHAPE_RECTANGULAR later
     * does not change DEFAULT_SHAPE. SHIFT_DEFAULT behaves the same way.
     */
    public static int DEFAULT_SHAPE = SHAPE_RECTANGULAR;

    public static float DEFAULT_WIDTH_IN_PERCENT = 70;
    public static float DEFAULT_HEIGHT_IN_PERCENT = 70;

    public static  String TAG = "photoframes_logs";

    /**
     * All of the request codes below have distinct values (0 to 5, 123 to 128, and 10001), so a
     * single result or permission handler can tell them apart.
     */
    public static final int PERMISSION_REQUEST_CODE = 4;
    public static final int FILE_SELECT = 2;
    public static final int FONT_SELECT = 3;
    public static final int CAMERA_RESULT = 0;
    public static final int FEW_FILES_SELECT = 5;
    public static final int GALLERY_RESULT = 1;
    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 123;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 124;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_33 = 127;
    //Разрешение на галерею на 32 и ниже версии
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 125;
    //Разрешение на камеру на 29 и 30 версии
    public static final int MY_PERMISSIONS_REQUEST_CAMERA_29 = 126;
    //разрешение на галерею на 33 версии
    public static final int MY_PERMISSIONS_REQUEST_STORAGE_33 = 128;


    /**
     * Drawing 12 characters from these 26 lowercase letters allows 26^12, about 9.5e16, distinct
     * strings.
     */
    public static String ALLOWED_CHARACTERS ="qwertyuiopasdfghjklzxcvbnm";
    public static int NUMBER_OF_CHARACTERS = 12;

    public static String TEMPLATE_PATH = "templates";
    public static String PATH_IMG = "path_img";

    public static String TYPE_MODE = "type_mode";
    public static int MODE_MAKER = 1;

    public static int MODE_READY_TEMPLATES = 2;

    /**
     * Photo and attachment limits are separate values, 6 and 5.
     */
    public static int MAX_COUNT_PHOTO = 6;
    public static final int MAX_ATTACHMENT_COUNT = 5;

    public static String FEW_FILES = "few_files";

    public static int TIME_ANIMATION_SHOW = 400;
    public static int TIME_ANIMATION_HIDE = 200;
    /**
     * The animation scale grows from 1 to 1.2, or to 1.05 when it is a frame.
     */
    public static float INIT_SCALE_ANIM = 1f;
    public static float END_SCALE_ANIM = 1.2f;
    public static float END_FRAME_SCALE_ANIM = 1.05f;

    /**
     * All three are negative, so none of them equals a non-negative index.
     */
    public static int NUMBER_ALL_FRAMES  = -1;
    public static int NUMBER_BCK_FRAME = -2;
    public static int NUMBER_OUTTER_FRAME = -3;

    public static float SIZE_FOR_SHADOWS = 0.8f;

    /**
     * The shift steps are 1, 10 and 50, and the default is the medium step.
     */
    public static int SHIFT_SMALL = 1;
    public static int SHIFT_MEDIUM = 10;
    public static int SHIFT_BIG = 50;
    public static int SHIFT_DEFAULT = SHIFT_MEDIUM;
    public static int MOTION_ACTIVE = Color.WHITE;
    public static int MOTION_NOACTIVE = Color.LTGRAY;
    public final static int RC_REQUEST = 10001;
    //Размер для стикера
    public static int SIZESTICKER_MIN = 200;
    /**
     * The default of 300 lies inside 200..500.
     */
    public static int SIZESTICKER_MAX = 500;
    public static int SIZESTICKER_DEFAULT = 300;
    public static final int MAX_DURATION = 300;

    /**
     * Обычное размытие
     */
    public static int NO_BLUR = 1;
    /**
     * Низкое размытие
     */
    public static int BLUR_LOW = 2;
    /**
     * Среднее низкое размытие
     */
    public static int BLUR_MIDDLE = 4;
    /**
     * Сильное размытие
     */
    public static int BLUR_HIGH = 6;

    //Для смены языка
    public static String PREF_LOCALE="pref_locale";

    /**
     * This key is separate from PREF_LOCALE, which sits just above it.
     */
    public static String APP_PREFERENCES= "app_preference";


    //настройка размытия
    public static int BLUR_RADIUS = 2;
    //Количество запусков, которые сделал пользователь
    public static String AMOUNT_OF_LAUCH="amount_of_lauch";
    /**
     * This key and AMOUNT_OF_LAUCH are different strings, so they address different entries.
     */
    public static String LAUNCH_NUMBER = "LAUNCH_NUMBER";

    public static String PRIVATE_POLICE_URL = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing";
    //первый зпуск
    public static String FIRST_LAUNCH_DATE = "first_launch_date_mediation";
    //тип загрузки фото
    public static enum    PHOTO_TYPE_LOAD{PICASSO,
        /**
         * Declaration order fixes the ordinals 0, 1 and 2.
         */
        GLIDE, LOAD_WITH_MY_HANDLER};

    public static enum TYPE_FRAME {
        BCK,
        OUTER,
        FRAME
    };

    /**
     * The value is declared long, unlike the int settings elsewhere in this class.
     */
    public static long PERIOD_REFRESH = 90000;

    public static String MAIN_REFRESH_PARAMETER = "main_refresh_time";
}
