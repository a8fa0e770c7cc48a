package fr.priveria.bikenews;

/**
 * Each constant is an Android resource identifier for a string, packed as 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. Every value here has package byte 0x7f, the
 * application's own package, and the same type byte 0x11. For example, 0x7f110220 splits into
 * package 0x7f, type 0x11 and entry 0x0220. Because these are static final ints, javac copies the
 * literal values into every class that reads them at compile time. A changed value therefore
 * reaches callers only when they are recompiled. Pass these ids to Resources or Context lookups
 * rather than doing arithmetic on them.
 */
public final class R$string {
    /**
     * Entry indices rise by exactly one per constant, in lexical order of the constant names.
     * Adding or removing one name shifts the id of every later constant. Code must refer to the
     * names, never to the hex values.
     */
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryDescription = 0x7f110220;
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryName = 0x7f110221;
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryVersion = 0x7f110222;
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryWebsite = 0x7f110223;
    public static final int library_androidx_dynamicanimation__dynamicanimation_licenseId = 0x7f110224;
    public static final int library_androidx_dynamicanimation__dynamicanimation_licenseIds = 0x7f110225;
    public static final int library_androidx_dynamicanimation__dynamicanimation_owner = 0x7f110226;
    public static final int library_androidx_dynamicanimation__dynamicanimation_repositoryLink = 0x7f110227;
    /**
     * Names follow library_<group>__<artifact>_<field>, where the double underscore separates the
     * group part from the artifact part. Each complete artifact here has 11 fields: author,
     * isOpenSource, libraryArtifactId, libraryDescription, libraryName, libraryVersion,
     * libraryWebsite, licenseId, licenseIds, owner and repositoryLink. Its 11 ids are consecutive
     * only if no other name sorts between them. The interpolator block, 0x7f11023e through
     * 0x7f110248, is one example.
     */
    public static final int library_androidx_fragment__fragment_author = 0x7f110228;
    public static final int library_androidx_fragment__fragment_isOpenSource = 0x7f110229;
    /**
     * Lexical ordering splits the fragment entries around fragment_ktx. The name
     * fragment_ktx_author sorts after fragment_isOpenSource ('k' after 'i') but before
     * fragment_libraryArtifactId ('k' before 'l'). So fragment takes 0x228 and 0x229, the whole
     * ktx block takes 0x22a through 0x234, and fragment resumes at 0x235. Do not assume one
     * artifact's fields form a contiguous range.
     */
    public static final int library_androidx_fragment__fragment_ktx_author = 0x7f11022a;
    public static final int library_androidx_fragment__fragment_ktx_isOpenSource = 0x7f11022b;
    public static final int library_androidx_fragment__fragment_ktx_libraryArtifactId = 0x7f11022c;
    public static final int library_androidx_fragment__fragment_ktx_libraryDescription = 0x7f11022d;
    public static final int library_androidx_fragment__fragment_ktx_libraryName = 0x7f11022e;
    public static final int library_androidx_fragment__fragment_ktx_libraryVersion = 0x7f11022f;
    public static final int library_androidx_fragment__fragment_ktx_libraryWebsite = 0x7f110230;
    public static final int library_androidx_fragment__fragment_ktx_licenseId = 0x7f110231;
    public static final int library_androidx_fragment__fragment_ktx_licenseIds = 0x7f110232;
    public static final int library_androidx_fragment__fragment_ktx_owner = 0x7f110233;
    public static final int library_androidx_fragment__fragment_ktx_repositoryLink = 0x7f110234;
    public static final int library_androidx_fragment__fragment_libraryArtifactId = 0x7f110235;
    public static final int library_androidx_fragment__fragment_libraryDescription = 0x7f110236;
    public static final int library_androidx_fragment__fragment_libraryName = 0x7f110237;
    public static final int library_androidx_fragment__fragment_libraryVersion = 0x7f110238;
    public static final int library_androidx_fragment__fragment_libraryWebsite = 0x7f110239;
    public static final int library_androidx_fragment__fragment_licenseId = 0x7f11023a;
    public static final int library_androidx_fragment__fragment_licenseIds = 0x7f11023b;
    public static final int library_androidx_fragment__fragment_owner = 0x7f11023c;
    public static final int library_androidx_fragment__fragment_repositoryLink = 0x7f11023d;
    public static final int library_androidx_interpolator__interpolator_author = 0x7f11023e;
    public static final int library_androidx_interpolator__interpolator_isOpenSource = 0x7f11023f;
    public static final int library_androidx_interpolator__interpolator_libraryArtifactId = 0x7f110240;
    public static final int library_androidx_interpolator__interpolator_libraryDescription = 0x7f110241;
    public static final int library_androidx_interpolator__interpolator_libraryName = 0x7f110242;
    public static final int library_androidx_interpolator__interpolator_libraryVersion = 0x7f110243;
    public static final int library_androidx_interpolator__interpolator_libraryWebsite = 0x7f110244;
    public static final int library_androidx_interpolator__interpolator_licenseId = 0x7f110245;
    public static final int library_androidx_interpolator__interpolator_licenseIds = 0x7f110246;
    public static final int library_androidx_interpolator__interpolator_owner = 0x7f110247;
    public static final int library_androidx_interpolator__interpolator_repositoryLink = 0x7f110248;
    public static final int library_androidx_legacy__legacy_support_core_utils_author = 0x7f110249;
    public static final int library_androidx_legacy__legacy_support_core_utils_isOpenSource = 0x7f11024a;
    public static final int library_androidx_legacy__legacy_support_core_utils_libraryArtifactId = 0x7f11024b;
    public static final int library_androidx_legacy__legacy_support_core_utils_libraryDescription = 0x7f11024c;
    public static final int library_androidx_legacy__legacy_support_core_utils_libraryName = 0x7f11024d;
    public static final int library_androidx_legacy__legacy_support_core_utils_libraryVersion = 0x7f11024e;
    public static final int library_androidx_legacy__legacy_support_core_utils_libraryWebsite = 0x7f11024f;
    public static final int library_androidx_legacy__legacy_support_core_utils_licenseId = 0x7f110250;
    public static final int library_androidx_legacy__legacy_support_core_utils_licenseIds = 0x7f110251;
    public static final int library_androidx_legacy__legacy_support_core_utils_owner = 0x7f110252;
    public static final int library_androidx_legacy__legacy_support_core_utils_repositoryLink = 0x7f110253;
    public static final int library_androidx_lifecycle__lifecycle_common_author = 0x7f110254;
    public static final int library_androidx_lifecycle__lifecycle_common_isOpenSource = 0x7f110255;
    /**
     * The common_java8 block sits between common_isOpenSource and common_libraryArtifactId for the
     * same reason: 'j' sorts between 'i' and 'l'. That places it at 0x256 through 0x260 and pushes
     * the rest of lifecycle_common to 0x261 onward.
     */
    public static final int library_androidx_lifecycle__lifecycle_common_java8_author = 0x7f110256;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_isOpenSource = 0x7f110257;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_libraryArtifactId = 0x7f110258;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_libraryDescription = 0x7f110259;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_libraryName = 0x7f11025a;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_libraryVersion = 0x7f11025b;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_libraryWebsite = 0x7f11025c;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_licenseId = 0x7f11025d;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_licenseIds = 0x7f11025e;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_owner = 0x7f11025f;
    public static final int library_androidx_lifecycle__lifecycle_common_java8_repositoryLink = 0x7f110260;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryArtifactId = 0x7f110261;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryDescription = 0x7f110262;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryName = 0x7f110263;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryVersion = 0x7f110264;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryWebsite = 0x7f110265;
    public static final int library_androidx_lifecycle__lifecycle_common_licenseId = 0x7f110266;
    public static final int library_androidx_lifecycle__lifecycle_common_licenseIds = 0x7f110267;
    public static final int library_androidx_lifecycle__lifecycle_common_owner = 0x7f110268;
    public static final int library_androidx_lifecycle__lifecycle_common_repositoryLink = 0x7f110269;
    public static final int library_androidx_lifecycle__lifecycle_extensions_author = 0x7f11026a;
    public static final int library_androidx_lifecycle__lifecycle_extensions_isOpenSource = 0x7f11026b;
    public static final int library_androidx_lifecycle__lifecycle_extensions_libraryArtifactId = 0x7f11026c;
    public static final int library_androidx_lifecycle__lifecycle_extensions_libraryDescription = 0x7f11026d;
    public static final int library_androidx_lifecycle__lifecycle_extensions_libraryName = 0x7f11026e;
    public static final int library_androidx_lifecycle__lifecycle_extensions_libraryVersion = 0x7f11026f;
    public static final int library_androidx_lifecycle__lifecycle_extensions_libraryWebsite = 0x7f110270;
    public static final int library_androidx_lifecycle__lifecycle_extensions_licenseId = 0x7f110271;
    public static final int library_androidx_lifecycle__lifecycle_extensions_licenseIds = 0x7f110272;
    public static final int library_androidx_lifecycle__lifecycle_extensions_owner = 0x7f110273;
    public static final int library_androidx_lifecycle__lifecycle_extensions_repositoryLink = 0x7f110274;
    public static final int library_androidx_lifecycle__lifecycle_livedata_author = 0x7f110275;
    /**
     * Three artifacts nest here in sort order. First comes livedata_author at 0x275. Then
     * livedata_core_author and livedata_core_isOpenSource take 0x276 and 0x277. Next is the whole
     * livedata_core_ktx block, 0x278 through 0x282, followed by the rest of livedata_core.
     * livedata_isOpenSource follows at 0x28c because "core" sorts before "isOpenSource". The
     * livedata_ktx block comes next, then the remaining livedata fields.
     */
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_author = 0x7f110276;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_isOpenSource = 0x7f110277;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_author = 0x7f110278;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_isOpenSource = 0x7f110279;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_libraryArtifactId = 0x7f11027a;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_libraryDescription = 0x7f11027b;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_libraryName = 0x7f11027c;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_libraryVersion = 0x7f11027d;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_libraryWebsite = 0x7f11027e;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_licenseId = 0x7f11027f;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_licenseIds = 0x7f110280;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_owner = 0x7f110281;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_ktx_repositoryLink = 0x7f110282;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryArtifactId = 0x7f110283;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryDescription = 0x7f110284;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryName = 0x7f110285;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryVersion = 0x7f110286;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryWebsite = 0x7f110287;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_licenseId = 0x7f110288;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_licenseIds = 0x7f110289;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_owner = 0x7f11028a;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_repositoryLink = 0x7f11028b;
    public static final int library_androidx_lifecycle__lifecycle_livedata_isOpenSource = 0x7f11028c;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_author = 0x7f11028d;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_isOpenSource = 0x7f11028e;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_libraryArtifactId = 0x7f11028f;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_libraryDescription = 0x7f110290;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_libraryName = 0x7f110291;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_libraryVersion = 0x7f110292;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_libraryWebsite = 0x7f110293;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_licenseId = 0x7f110294;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_licenseIds = 0x7f110295;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_owner = 0x7f110296;
    public static final int library_androidx_lifecycle__lifecycle_livedata_ktx_repositoryLink = 0x7f110297;
    public static final int library_androidx_lifecycle__lifecycle_livedata_libraryArtifactId = 0x7f110298;
    public static final int library_androidx_lifecycle__lifecycle_livedata_libraryDescription = 0x7f110299;
    public static final int library_androidx_lifecycle__lifecycle_livedata_libraryName = 0x7f11029a;
    public static final int library_androidx_lifecycle__lifecycle_livedata_libraryVersion = 0x7f11029b;
    public static final int library_androidx_lifecycle__lifecycle_livedata_libraryWebsite = 0x7f11029c;
    public static final int library_androidx_lifecycle__lifecycle_livedata_licenseId = 0x7f11029d;
    public static final int library_androidx_lifecycle__lifecycle_livedata_licenseIds = 0x7f11029e;
    public static final int library_androidx_lifecycle__lifecycle_livedata_owner = 0x7f11029f;
    public static final int library_androidx_lifecycle__lifecycle_livedata_repositoryLink = 0x7f1102a0;
    public static final int library_androidx_lifecycle__lifecycle_process_author = 0x7f1102a1;
    public static final int library_androidx_lifecycle__lifecycle_process_isOpenSource = 0x7f1102a2;
    public static final int library_androidx_lifecycle__lifecycle_process_libraryArtifactId = 0x7f1102a3;
    public static final int library_androidx_lifecycle__lifecycle_process_libraryDescription = 0x7f1102a4;
    public static final int library_androidx_lifecycle__lifecycle_process_libraryName = 0x7f1102a5;
    public static final int library_androidx_lifecycle__lifecycle_process_libraryVersion = 0x7f1102a6;
    public static final int library_androidx_lifecycle__lifecycle_process_libraryWebsite = 0x7f1102a7;
    public static final int library_androidx_lifecycle__lifecycle_process_licenseId = 0x7f1102a8;
    public static final int library_androidx_lifecycle__lifecycle_process_licenseIds = 0x7f1102a9;
    public static final int library_androidx_lifecycle__lifecycle_process_owner = 0x7f1102aa;
    public static final int library_androidx_lifecycle__lifecycle_process_repositoryLink = 0x7f1102ab;
    public static final int library_androidx_lifecycle__lifecycle_runtime_author = 0x7f1102ac;
    public static final int library_androidx_lifecycle__lifecycle_runtime_isOpenSource = 0x7f1102ad;
    /**
     * runtime_ktx splits lifecycle_runtime the same way the other ktx blocks split their parents.
     * runtime_author and runtime_isOpenSource take 0x2ac and 0x2ad, ktx takes 0x2ae through 0x2b8,
     * and runtime resumes at 0x2b9.
     */
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_author = 0x7f1102ae;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_isOpenSource = 0x7f1102af;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_libraryArtifactId = 0x7f1102b0;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_libraryDescription = 0x7f1102b1;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_libraryName = 0x7f1102b2;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_libraryVersion = 0x7f1102b3;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_libraryWebsite = 0x7f1102b4;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_licenseId = 0x7f1102b5;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_licenseIds = 0x7f1102b6;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_owner = 0x7f1102b7;
    public static final int library_androidx_lifecycle__lifecycle_runtime_ktx_repositoryLink = 0x7f1102b8;
    public static final int library_androidx_lifecycle__lifecycle_runtime_libraryArtifactId = 0x7f1102b9;
    public static final int library_androidx_lifecycle__lifecycle_runtime_libraryDescription = 0x7f1102ba;
    public static final int library_androidx_lifecycle__lifecycle_runtime_libraryName = 0x7f1102bb;
    public static final int library_androidx_lifecycle__lifecycle_runtime_libraryVersion = 0x7f1102bc;
    public static final int library_androidx_lifecycle__lifecycle_runtime_libraryWebsite = 0x7f1102bd;
    public static final int library_androidx_lifecycle__lifecycle_runtime_licenseId = 0x7f1102be;
    public static final int library_androidx_lifecycle__lifecycle_runtime_licenseIds = 0x7f1102bf;
    public static final int library_androidx_lifecycle__lifecycle_runtime_owner = 0x7f1102c0;
    public static final int library_androidx_lifecycle__lifecycle_runtime_repositoryLink = 0x7f1102c1;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_author = 0x7f1102c2;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_isOpenSource = 0x7f1102c3;
    /**
     * viewmodel is split twice. viewmodel_ktx sits inside it at 0x2c4 through 0x2ce.
     * viewmodel_savedstate comes after all plain viewmodel fields at 0x2d8, because "savedstate"
     * sorts after "repositoryLink".
     */
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_author = 0x7f1102c4;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_isOpenSource = 0x7f1102c5;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_libraryArtifactId = 0x7f1102c6;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_libraryDescription = 0x7f1102c7;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_libraryName = 0x7f1102c8;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_libraryVersion = 0x7f1102c9;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_libraryWebsite = 0x7f1102ca;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_licenseId = 0x7f1102cb;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_licenseIds = 0x7f1102cc;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_owner = 0x7f1102cd;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_ktx_repositoryLink = 0x7f1102ce;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_libraryArtifactId = 0x7f1102cf;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_libraryDescription = 0x7f1102d0;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_libraryName = 0x7f1102d1;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_libraryVersion = 0x7f1102d2;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_libraryWebsite = 0x7f1102d3;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_licenseId = 0x7f1102d4;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_licenseIds = 0x7f1102d5;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_owner = 0x7f1102d6;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_repositoryLink = 0x7f1102d7;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_author = 0x7f1102d8;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_isOpenSource = 0x7f1102d9;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_libraryArtifactId = 0x7f1102da;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_libraryDescription = 0x7f1102db;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_libraryName = 0x7f1102dc;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_libraryVersion = 0x7f1102dd;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_libraryWebsite = 0x7f1102de;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_licenseId = 0x7f1102df;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_licenseIds = 0x7f1102e0;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_owner = 0x7f1102e1;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_savedstate_repositoryLink = 0x7f1102e2;
    public static final int library_androidx_loader__loader_author = 0x7f1102e3;
    public static final int library_androidx_loader__loader_isOpenSource = 0x7f1102e4;
    public static final int library_androidx_loader__loader_libraryArtifactId = 0x7f1102e5;
    public static final int library_androidx_loader__loader_libraryDescription = 0x7f1102e6;
    public static final int library_androidx_loader__loader_libraryName = 0x7f1102e7;
    public static final int library_androidx_loader__loader_libraryVersion = 0x7f1102e8;
    public static final int library_androidx_loader__loader_libraryWebsite = 0x7f1102e9;
    public static final int library_androidx_loader__loader_licenseId = 0x7f1102ea;
    public static final int library_androidx_loader__loader_licenseIds = 0x7f1102eb;
    public static final int library_androidx_loader__loader_owner = 0x7f1102ec;
    public static final int library_androidx_loader__loader_repositoryLink = 0x7f1102ed;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_author = 0x7f1102ee;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_isOpenSource = 0x7f1102ef;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryArtifactId = 0x7f1102f0;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryDescription = 0x7f1102f1;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryName = 0x7f1102f2;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryVersion = 0x7f1102f3;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryWebsite = 0x7f1102f4;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_licenseId = 0x7f1102f5;
    /**
     * This is the highest id in the class, 0x7f1102f6. From 0x7f110220 it spans 0x2f6 − 0x220 =
     * 0xd6 = 214 steps, which gives 215 constants in total with no gaps.
     */
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_licenseIds = 0x7f1102f6;
}
