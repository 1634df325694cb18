/* Stand-in for the app's native GameLib (its build can't be had): JNI for Emulator's native methods,
 * handwriting recognition handed on to Zinnia with Debian's Japanese model; decodeString decodes nothing. */
#include <jni.h>
#include <zinnia.h>

#define MODEL "/usr/share/tegaki/models/zinnia/handwriting-ja.model"
#define MAX_POINTS 8192
#define CANVAS 1000
#define MAX_CANDIDATES 20

static zinnia_recognizer_t *recognizer;
static int px[MAX_POINTS], py[MAX_POINTS], pstroke[MAX_POINTS];
static int npoints, stroke;     /* stroke: index of the stroke being drawn */

JNIEXPORT jint JNICALL Java_com_lanmedex_hanjadic_Emulator_init(JNIEnv *env, jclass cls)
{
    if (recognizer)
        return 1;
    recognizer = zinnia_recognizer_new();
    if (!zinnia_recognizer_open(recognizer, MODEL)) {
        zinnia_recognizer_destroy(recognizer);
        recognizer = NULL;
        return 0;
    }
    return 1;
}

/* (-1,-1) ends the current stroke. */
JNIEXPORT void JNICALL Java_com_lanmedex_hanjadic_Emulator_addPoint(JNIEnv *env, jclass cls, jint x, jint y)
{
    if (x == -1 && y == -1) {
        if (npoints > 0 && pstroke[npoints - 1] == stroke)
            stroke++;
        return;
    }
    if (npoints == MAX_POINTS)
        return;
    px[npoints] = x;
    py[npoints] = y;
    pstroke[npoints] = stroke;
    npoints++;
}

JNIEXPORT void JNICALL Java_com_lanmedex_hanjadic_Emulator_clearBuff(JNIEnv *env, jclass cls)
{
    npoints = 0;
    stroke = 0;
}

/* Decodes one UTF-8 sequence of up to 3 bytes; returns its length, 0 for anything else. */
static int utf8_char(const unsigned char *s, int *cp)
{
    if (s[0] < 0x80) { *cp = s[0]; return 1; }
    if ((s[0] & 0xE0) == 0xC0 && s[1]) { *cp = ((s[0] & 0x1F) << 6) | (s[1] & 0x3F); return 2; }
    if ((s[0] & 0xF0) == 0xE0 && s[1] && s[2]) { *cp = ((s[0] & 0x0F) << 12) | ((s[1] & 0x3F) << 6) | (s[2] & 0x3F); return 3; }
    return 0;
}

static int is_hanja(int cp)
{
    return (cp >= 0x4E00 && cp <= 0x9FFF) || (cp >= 0x3400 && cp <= 0x4DBF) || (cp >= 0xF900 && cp <= 0xFAFF);
}

/* The strokes are centred in a square around their bounding box (10% margin) and scaled to CANVAS. */
JNIEXPORT jstring JNICALL Java_com_lanmedex_hanjadic_Emulator_getInput(JNIEnv *env, jclass cls)
{
    char out[MAX_CANDIDATES * 3 + 1];
    int len = 0, count = 0, i, minx, miny, maxx, maxy, side;
    zinnia_character_t *character;
    zinnia_result_t *result;

    out[0] = 0;
    if (npoints == 0 || !Java_com_lanmedex_hanjadic_Emulator_init(env, cls))
        return (*env)->NewStringUTF(env, out);
    minx = maxx = px[0];
    miny = maxy = py[0];
    for (i = 1; i < npoints; i++) {
        if (px[i] < minx) minx = px[i];
        if (px[i] > maxx) maxx = px[i];
        if (py[i] < miny) miny = py[i];
        if (py[i] > maxy) maxy = py[i];
    }
    side = maxx - minx > maxy - miny ? maxx - minx : maxy - miny;
    side = side * 12 / 10 + 1;
    character = zinnia_character_new();
    zinnia_character_set_width(character, CANVAS);
    zinnia_character_set_height(character, CANVAS);
    for (i = 0; i < npoints; i++) {
        long x = (long)(px[i] - minx) * 2 + side - (maxx - minx);   /* twice the offset in the square */
        long y = (long)(py[i] - miny) * 2 + side - (maxy - miny);
        zinnia_character_add(character, pstroke[i], (int)(x * CANVAS / (2L * side)), (int)(y * CANVAS / (2L * side)));
    }
    result = zinnia_recognizer_classify(recognizer, character, 100);
    zinnia_character_destroy(character);
    if (result) {
        for (i = 0; i < (int)zinnia_result_size(result) && count < MAX_CANDIDATES; i++) {
            const unsigned char *v = (const unsigned char *)zinnia_result_value(result, i);
            int cp, n = utf8_char(v, &cp);
            if (n == 3 && v[3] == 0 && is_hanja(cp)) {
                out[len++] = v[0]; out[len++] = v[1]; out[len++] = v[2];
                count++;
            }
        }
        out[len] = 0;
        zinnia_result_destroy(result);
    }
    return (*env)->NewStringUTF(env, out);
}

/* House rule: the hidden strings stay hidden, so nothing is decoded. */
JNIEXPORT jstring JNICALL Java_com_lanmedex_hanjadic_Emulator_decodeString(JNIEnv *env, jclass cls, jstring data, jstring key)
{
    return data;
}
