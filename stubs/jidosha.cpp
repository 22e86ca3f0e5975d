// Stand-in for the native Jidosha library, which can't be had.
#include <jni.h>
#include <algorithm>
#include <fstream>
#include <map>
#include <regex>
#include <string>

#define J(type, name) extern "C" JNIEXPORT type Java_br_com_veldenia_jidosha_Jidosha_##name(JNIEnv* env, jclass

typedef std::map<std::string, double> Store;

static jfieldID field(JNIEnv* env, jobject o, const char* name, const char* signature = "J") {
	return env->GetFieldID(env->GetObjectClass(o), name, signature);
}

static Store* store(JNIEnv* env, jobject handle) {
	return (Store*) env->GetLongField(handle, field(env, handle, "handle"));
}

static std::string str(JNIEnv* env, jstring s) {
	const char* chars = env->GetStringUTFChars(s, nullptr);
	std::string result(chars);
	env->ReleaseStringUTFChars(s, chars);
	return result;
}

static bool readFile(JNIEnv* env, jstring file, std::string& text) {
	std::ifstream in(str(env, file));
	text.assign(std::istreambuf_iterator<char>(in), {});
	return (bool) in;
}

static std::string bytes(JNIEnv* env, jbyteArray data, jint length) {
	std::string text(length, '\0');
	env->GetByteArrayRegion(data, 0, length, (jbyte*) &text[0]);
	return text;
}

static jobject make(JNIEnv* env, const std::string& placa, jint x, jint y) {
	static jdouble ones[] = {1, 1, 1, 1, 1, 1, 1};
	jint n = placa.size();
	jdoubleArray probabilities = env->NewDoubleArray(n);
	env->SetDoubleArrayRegion(probabilities, 0, n, ones);
	jclass c = env->FindClass("br/com/veldenia/jidosha/Reconhecimento");
	return env->NewObject(c, env->GetMethodID(c, "<init>", "(Ljava/lang/String;[DIIIII)V"),
		env->NewStringUTF(placa.c_str()), probabilities, x, y, n, n > 0, 0);
}

// Finds a plate from pos on, or null; pos moves past it.
static jobject plate(JNIEnv* env, const std::string& text, size_t& pos) {
	static std::regex pattern("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}");
	std::smatch m;
	if (!std::regex_search(text.begin() + pos, text.end(), m, pattern)) return nullptr;
	size_t at = pos + m.position(0), lineStart = text.rfind('\n', at) + 1;
	pos = at + 7;
	return make(env, m.str(0), at - lineStart, std::count(text.begin(), text.begin() + at, '\n'));
}

static jobject recognize(JNIEnv* env, const std::string& text, jobject config) {
	size_t pos = 0;
	jobject found = env->GetIntField(config, field(env, config, "tipoPlaca", "I")) & 3 ? plate(env, text, pos) : nullptr;
	return found ? found : make(env, "", 0, 0);
}

J(jobject, reconhecePlaca), jstring file, jobject config) {
	std::string text;
	return readFile(env, file, text) ? recognize(env, text, config) : nullptr;
}

J(jobject, reconhecePlacaFromMemory), jbyteArray data, jobject config) {
	return recognize(env, bytes(env, data, env->GetArrayLength(data)), config);
}

J(jint, getVersion), jobject version) {
	env->SetIntField(version, field(env, version, "major", "I"), 1);
	return 0;
}

J(jint, getHardkeySerial), jobject) { return -1; }
J(jint, getHardkeyState), jobject) { return -1; }

J(jint, jidoshaInit), jobject handle) {
	env->SetLongField(handle, field(env, handle, "handle"), (jlong) new Store);
	return 0;
}

J(jint, jidoshaDestroy), jobject handle) {
	delete store(env, handle);
	env->SetLongField(handle, field(env, handle, "handle"), 0);
	return 0;
}

J(jint, jidoshaLoadImage), jstring filename, jobject image) {
	std::string text;
	if (!readFile(env, filename, text)) return -1;
	env->SetLongField(image, field(env, image, "img"), (jlong) new std::string(text));
	return 0;
}

J(jint, jidoshaLoadImageFromMemory), jbyteArray data, jint length, jint, jint, jobject image) {
	if (length < 0 || length > env->GetArrayLength(data)) return -1;
	env->SetLongField(image, field(env, image, "img"), (jlong) new std::string(bytes(env, data, length)));
	return 0;
}

J(jint, jidoshaFreeImage), jobject image) {
	delete (std::string*) env->GetLongField(image, field(env, image, "img"));
	env->SetLongField(image, field(env, image, "img"), 0);
	return 0;
}

static jobject list(JNIEnv* env, jobject results) {
	return env->GetObjectField(results, field(env, results, "list", "Ljava/util/ArrayList;"));
}

#define FIND(Name, first) \
J(jint, jidoshaFind##Name), jobject handle, jobject image, jobject results) { \
	std::string* text = (std::string*) env->GetLongField(image, field(env, image, "img")); \
	if (!store(env, handle) || !text) return -1; \
	size_t pos = first ? 0 : env->GetLongField(results, field(env, results, "next")); \
	jobject found = plate(env, *text, pos); \
	if (!found) return 1; \
	env->CallBooleanMethod(list(env, results), env->GetMethodID(env->FindClass("java/util/ArrayList"), "add", "(Ljava/lang/Object;)Z"), found); \
	env->SetLongField(results, field(env, results, "next"), pos); \
	return 0; \
}

FIND(First, true)
FIND(Next, false)

J(jint, jidoshaFreeResultList), jobject results) {
	env->CallVoidMethod(list(env, results), env->GetMethodID(env->FindClass("java/util/ArrayList"), "clear", "()V"));
	env->SetLongField(results, field(env, results, "next"), 0);
	return 0;
}

#define PROPERTY(Name, type, letter, box) \
J(jint, jidoshaSet##Name##Property), jobject handle, jstring name, type value) { \
	Store* s = store(env, handle); \
	if (!s) return -1; \
	(*s)[str(env, name)] = value; \
	return 0; \
} \
J(jint, jidoshaGet##Name##Property), jobject handle, jstring name, jobject holder) { \
	Store* s = store(env, handle); \
	if (!s || !s->count(str(env, name))) return -1; \
	jclass c = env->FindClass(box); \
	jobject value = env->CallStaticObjectMethod(c, env->GetStaticMethodID(c, "valueOf", "(" letter ")L" box ";"), (type) s->at(str(env, name))); \
	env->SetObjectField(holder, field(env, holder, "value", "Ljava/lang/Object;"), value); \
	return 0; \
}

PROPERTY(Int, jint, "I", "java/lang/Integer")
PROPERTY(Double, jdouble, "D", "java/lang/Double")
PROPERTY(Char, jchar, "C", "java/lang/Character")
