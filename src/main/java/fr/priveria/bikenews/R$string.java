/*
 * Maps names to int resource identifiers for strings, one field per name, with no methods and no
 * state. Each name is library_, then a path whose dots appear as underscores, a double underscore,
 * an artifact segment and a trailing key. Values fall in two runs, 0x7f110220 to 0x7f1102f6 and
 * 0x7f1104d6 to 0x7f1105c8, and within a run each field is one more than the field before it.
 * Prefixes differ in which trailing keys they carry, and a longer prefix can sit inside a shorter
 * one's block. So a caller cannot derive one key's id from another's by a fixed offset, or assume
 * that every key exists for every prefix.
 */
package fr.priveria.bikenews;

/**
 * Each constant is an Android resource identifier for a string, packed as 0xPPTTEEEE: package
 * byte, type byte, then a 16-bit entry index. Every value here has package byte 0x7f, the
 * application's own package, and the same type byte 0x11. For example, 0x7f110220 splits into
 * package 0x7f, type 0x11 and entry 0x0220. Because these are static final ints, javac copies the
 * literal values into every class that reads them at compile time. A changed value therefore
 * reaches callers only when they are recompiled. Pass these ids to Resources or Context lookups
 * rather than doing arithmetic on them.
 *
 * Holds only static final int fields with constant values, so Java copies each value into every
 * class that reads it at build time. Changing a value here without rebuilding those classes leaves
 * them holding the old number. The class is final and has no instance members, so it only serves
 * as a namespace for these identifiers.
 */
public final class R$string {
    /**
     * First value of the first run. 0x7f110000 is 2131820544 and entry 0x0220 is 544, so this
     * field is 2131821088 in decimal. The top byte 0x7f is below 0x80, so the sign bit is clear
     * for every id here. Each one is a positive int and stays the same number when widened to
     * long.
     */
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryDescription = 0x7f110220;
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryName = 0x7f110221;
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryVersion = 0x7f110222;
    public static final int library_androidx_dynamicanimation__dynamicanimation_libraryWebsite = 0x7f110223;
    public static final int library_androidx_dynamicanimation__dynamicanimation_licenseId = 0x7f110224;
    public static final int library_androidx_dynamicanimation__dynamicanimation_licenseIds = 0x7f110225;
    public static final int library_androidx_dynamicanimation__dynamicanimation_owner = 0x7f110226;
    /**
     * The dynamicanimation fields run from 0x7f110220 to 0x7f110227, eight ids. Fetching a key by
     * its offset from a group's first id only works inside one group, because other groups below
     * hold different key sets at different offsets.
     */
    public static final int library_androidx_dynamicanimation__dynamicanimation_repositoryLink = 0x7f110227;
    /**
     * The fragment ids are split in two. Author 0x7f110228 and isOpenSource 0x7f110229 come first,
     * then the fragment_ktx block, and only then the rest of fragment. The gap 0x235 − 0x229 = 12
     * is the eleven ktx ids plus one.
     */
    public static final int library_androidx_fragment__fragment_author = 0x7f110228;
    public static final int library_androidx_fragment__fragment_isOpenSource = 0x7f110229;
    /**
     * The fragment_ktx block, 0x7f11022a to 0x7f110234, lands inside the fragment group because
     * ktx orders between isOpenSource and libraryArtifactId. Code that walks one contiguous range
     * to gather fragment's strings would pick up these eleven ids that belong to another prefix.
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
    /**
     * Resumes the plain fragment fields after the ktx block. Counting both pieces, fragment has 2
     * + 9 = 11 fields, the same eleven keys as fragment_ktx: author, isOpenSource,
     * libraryArtifactId, libraryDescription, libraryName, libraryVersion, libraryWebsite,
     * licenseId, licenseIds, owner and repositoryLink.
     */
    public static final int library_androidx_fragment__fragment_libraryArtifactId = 0x7f110235;
    public static final int library_androidx_fragment__fragment_libraryDescription = 0x7f110236;
    public static final int library_androidx_fragment__fragment_libraryName = 0x7f110237;
    public static final int library_androidx_fragment__fragment_libraryVersion = 0x7f110238;
    public static final int library_androidx_fragment__fragment_libraryWebsite = 0x7f110239;
    public static final int library_androidx_fragment__fragment_licenseId = 0x7f11023a;
    public static final int library_androidx_fragment__fragment_licenseIds = 0x7f11023b;
    public static final int library_androidx_fragment__fragment_owner = 0x7f11023c;
    /**
     * Last fragment field, entry 0x023d = 573. That is 573 − 544 = 29 places after the run's first
     * value: eight dynamicanimation ids, eleven fragment_ktx ids and ten earlier fragment ids.
     */
    public static final int library_androidx_fragment__fragment_repositoryLink = 0x7f11023d;
    /**
     * No longer name shares the interpolator prefix, so its eleven ids form one unbroken block. It
     * runs from 0x7f11023e to 0x7f11023e + 10 = 0x7f110248.
     */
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
    /**
     * The legacy support core utils group spans 0x7f110249 to 0x7f110253, and 0x253 − 0x249 + 1 =
     * 11 ids. The word legacy appears on both sides of the double underscore, and both copies are
     * part of the field name.
     */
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
    /**
     * lifecycle_common is the first of several lifecycle prefixes whose blocks nest. Its author
     * 0x7f110254 and isOpenSource 0x7f110255 come before the java8 block, and its other nine
     * fields follow that block.
     */
    public static final int library_androidx_lifecycle__lifecycle_common_author = 0x7f110254;
    public static final int library_androidx_lifecycle__lifecycle_common_isOpenSource = 0x7f110255;
    /**
     * The java8 block takes 0x7f110256 to 0x7f110260. Its repositoryLink at 0x7f110260 is directly
     * followed by lifecycle_common_libraryArtifactId at 0x7f110261, so the change of prefix shows
     * only in the names, never in the numbers.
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
    /**
     * lifecycle_common resumes here. 0x261 − 0x255 = 12 is one more than the eleven java8 ids that
     * lie between its two pieces.
     */
    public static final int library_androidx_lifecycle__lifecycle_common_libraryArtifactId = 0x7f110261;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryDescription = 0x7f110262;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryName = 0x7f110263;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryVersion = 0x7f110264;
    public static final int library_androidx_lifecycle__lifecycle_common_libraryWebsite = 0x7f110265;
    public static final int library_androidx_lifecycle__lifecycle_common_licenseId = 0x7f110266;
    public static final int library_androidx_lifecycle__lifecycle_common_licenseIds = 0x7f110267;
    public static final int library_androidx_lifecycle__lifecycle_common_owner = 0x7f110268;
    public static final int library_androidx_lifecycle__lifecycle_common_repositoryLink = 0x7f110269;
    /**
     * lifecycle_extensions is contiguous from 0x7f11026a to 0x7f110274. Entries 618 through 628
     * inclusive make eleven fields.
     */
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
    /**
     * The livedata prefix nests two levels deep. Its author is 0x7f110275, but its isOpenSource is
     * 0x7f11028c, 0x28c − 0x275 = 23 later. In between lie the eleven livedata_core ids and the
     * eleven livedata_core_ktx ids.
     */
    public static final int library_androidx_lifecycle__lifecycle_livedata_author = 0x7f110275;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_author = 0x7f110276;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_isOpenSource = 0x7f110277;
    /**
     * The livedata_core_ktx block, 0x7f110278 to 0x7f110282, splits livedata_core itself. It sits
     * between livedata_core_isOpenSource at 0x7f110277 and livedata_core_libraryArtifactId at
     * 0x7f110283.
     */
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
    /**
     * The rest of livedata_core, nine ids up to 0x7f11028b. With its author and isOpenSource
     * above, it has the same eleven keys as the other lifecycle groups.
     */
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryArtifactId = 0x7f110283;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryDescription = 0x7f110284;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryName = 0x7f110285;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryVersion = 0x7f110286;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_libraryWebsite = 0x7f110287;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_licenseId = 0x7f110288;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_licenseIds = 0x7f110289;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_owner = 0x7f11028a;
    public static final int library_androidx_lifecycle__lifecycle_livedata_core_repositoryLink = 0x7f11028b;
    /**
     * Plain livedata picks up again after both core blocks. The livedata_ktx block then takes
     * 0x7f11028d to 0x7f110297, and the remaining livedata fields run from 0x7f110298 to
     * 0x7f1102a0.
     */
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
    /**
     * lifecycle_process has no longer name built on its prefix, so its eleven ids run unbroken
     * from 0x7f1102a1 to 0x7f1102ab.
     */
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
    /**
     * lifecycle_runtime follows the fragment pattern: author 0x7f1102ac and isOpenSource
     * 0x7f1102ad, then runtime_ktx from 0x7f1102ae to 0x7f1102b8. The other nine runtime ids
     * follow, from 0x7f1102b9 to 0x7f1102c1.
     */
    public static final int library_androidx_lifecycle__lifecycle_runtime_author = 0x7f1102ac;
    public static final int library_androidx_lifecycle__lifecycle_runtime_isOpenSource = 0x7f1102ad;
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
    /**
     * lifecycle_viewmodel holds two longer prefixes at different places. viewmodel_ktx sits after
     * isOpenSource, at 0x7f1102c4 to 0x7f1102ce. viewmodel_savedstate comes after
     * viewmodel_repositoryLink, at 0x7f1102d8 to 0x7f1102e2, because savedstate orders after
     * repositoryLink.
     */
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_author = 0x7f1102c2;
    public static final int library_androidx_lifecycle__lifecycle_viewmodel_isOpenSource = 0x7f1102c3;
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
    /**
     * The savedstate block ends the lifecycle family at 0x7f1102e2. From lifecycle_common_author
     * at 0x7f110254 to here is 0x2e2 − 0x254 + 1 = 143 ids, thirteen prefixes of eleven keys each.
     */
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
    /**
     * loader occupies 0x7f1102e3 to 0x7f1102ed, entries 739 to 749.
     */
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
    /**
     * localbroadcastmanager starts at 0x7f1102ee. Its nine fields, author through licenseIds, end
     * with the last value of the first run.
     */
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_author = 0x7f1102ee;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_isOpenSource = 0x7f1102ef;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryArtifactId = 0x7f1102f0;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryDescription = 0x7f1102f1;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryName = 0x7f1102f2;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryVersion = 0x7f1102f3;
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_libraryWebsite = 0x7f1102f4;
    /**
     * licenseId and licenseIds differ by one trailing letter and by one in value, 0x7f1102f5
     * against 0x7f1102f6. Mixing them up still compiles and returns the neighbouring string.
     */
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_licenseId = 0x7f1102f5;
    /**
     * This is the highest id of the first run, 0x7f1102f6. From 0x7f110220 it spans 0x2f6 − 0x220 =
     * 0xd6 = 214 steps, which gives 215 constants with no gaps. The second run, below, starts at
     * 0x7f1104d6.
     */
    public static final int library_androidx_localbroadcastmanager__localbroadcastmanager_licenseIds = 0x7f1102f6;

  /**
   * The second run starts here.
   * Every value shares the high half 0x7f11 and rises by exactly one per field in the order the
   * names sort. Inserting or removing a name therefore shifts every later value. Code should refer
   * to these by field name, never by a stored number.
   */
  public static final int library_com_google_firebase__firebase_crashlytics_licenseIds = 0x7f1104d6;

  /**
   * The nine groups from here through messaging carry six keys each, libraryArtifactId through
   * licenseIds. None of them has an author, owner, website or isOpenSource key. datatransport
   * takes 0x7f1104d7 to 0x7f1104dc.
   */
  public static final int library_com_google_firebase__firebase_datatransport_libraryArtifactId = 0x7f1104d7;

  public static final int library_com_google_firebase__firebase_datatransport_libraryDescription = 0x7f1104d8;

  public static final int library_com_google_firebase__firebase_datatransport_libraryName = 0x7f1104d9;

  public static final int library_com_google_firebase__firebase_datatransport_libraryVersion = 0x7f1104da;

  public static final int library_com_google_firebase__firebase_datatransport_licenseId = 0x7f1104db;

  public static final int library_com_google_firebase__firebase_datatransport_licenseIds = 0x7f1104dc;

  /**
   * encoders_json comes before the plain encoders fields because json orders before
   * libraryArtifactId. It takes 0x7f1104dd to 0x7f1104e2.
   */
  public static final int library_com_google_firebase__firebase_encoders_json_libraryArtifactId = 0x7f1104dd;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryDescription = 0x7f1104de;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryName = 0x7f1104df;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryVersion = 0x7f1104e0;

  public static final int library_com_google_firebase__firebase_encoders_json_licenseId = 0x7f1104e1;

  public static final int library_com_google_firebase__firebase_encoders_json_licenseIds = 0x7f1104e2;

  /**
   * Plain encoders spans 0x7f1104e3 to 0x7f1104e8, and 0x4e8 − 0x4e3 + 1 = 6 fields.
   */
  public static final int library_com_google_firebase__firebase_encoders_libraryArtifactId = 0x7f1104e3;

  public static final int library_com_google_firebase__firebase_encoders_libraryDescription = 0x7f1104e4;

  public static final int library_com_google_firebase__firebase_encoders_libraryName = 0x7f1104e5;

  public static final int library_com_google_firebase__firebase_encoders_libraryVersion = 0x7f1104e6;

  public static final int library_com_google_firebase__firebase_encoders_licenseId = 0x7f1104e7;

  public static final int library_com_google_firebase__firebase_encoders_licenseIds = 0x7f1104e8;

  /**
   * iid_interop comes before iid for the same reason, because interop orders before
   * libraryArtifactId. The interop ids are 0x7f1104e9 to 0x7f1104ee, then iid takes 0x7f1104ef to
   * 0x7f1104f4.
   */
  public static final int library_com_google_firebase__firebase_iid_interop_libraryArtifactId = 0x7f1104e9;

  public static final int library_com_google_firebase__firebase_iid_interop_libraryDescription = 0x7f1104ea;

  public static final int library_com_google_firebase__firebase_iid_interop_libraryName = 0x7f1104eb;

  public static final int library_com_google_firebase__firebase_iid_interop_libraryVersion = 0x7f1104ec;

  public static final int library_com_google_firebase__firebase_iid_interop_licenseId = 0x7f1104ed;

  public static final int library_com_google_firebase__firebase_iid_interop_licenseIds = 0x7f1104ee;

  public static final int library_com_google_firebase__firebase_iid_libraryArtifactId = 0x7f1104ef;

  public static final int library_com_google_firebase__firebase_iid_libraryDescription = 0x7f1104f0;

  public static final int library_com_google_firebase__firebase_iid_libraryName = 0x7f1104f1;

  public static final int library_com_google_firebase__firebase_iid_libraryVersion = 0x7f1104f2;

  public static final int library_com_google_firebase__firebase_iid_licenseId = 0x7f1104f3;

  public static final int library_com_google_firebase__firebase_iid_licenseIds = 0x7f1104f4;

  /**
   * installations_interop spans 0x7f1104f5 to 0x7f1104fa, then installations spans 0x7f1104fb to
   * 0x7f110500.
   */
  public static final int library_com_google_firebase__firebase_installations_interop_libraryArtifactId = 0x7f1104f5;

  public static final int library_com_google_firebase__firebase_installations_interop_libraryDescription = 0x7f1104f6;

  public static final int library_com_google_firebase__firebase_installations_interop_libraryName = 0x7f1104f7;

  public static final int library_com_google_firebase__firebase_installations_interop_libraryVersion = 0x7f1104f8;

  public static final int library_com_google_firebase__firebase_installations_interop_licenseId = 0x7f1104f9;

  public static final int library_com_google_firebase__firebase_installations_interop_licenseIds = 0x7f1104fa;

  public static final int library_com_google_firebase__firebase_installations_libraryArtifactId = 0x7f1104fb;

  public static final int library_com_google_firebase__firebase_installations_libraryDescription = 0x7f1104fc;

  public static final int library_com_google_firebase__firebase_installations_libraryName = 0x7f1104fd;

  public static final int library_com_google_firebase__firebase_installations_libraryVersion = 0x7f1104fe;

  public static final int library_com_google_firebase__firebase_installations_licenseId = 0x7f1104ff;

  /**
   * Here the entry index passes from 0x04ff to 0x0500, that is from 1279 to 1280. The carry stays
   * inside the low 16 bits, so package 0x7f and type 0x11 stay the same. Only an entry past 0xffff
   * would reach the type byte.
   */
  public static final int library_com_google_firebase__firebase_installations_licenseIds = 0x7f110500;

  /**
   * measurement_connector (0x7f110501 to 0x7f110506) and messaging (0x7f110507 to 0x7f11050c)
   * finish the six-key groups. From datatransport to messaging is 0x50c − 0x4d7 + 1 = 54 ids,
   * which is nine groups of six.
   */
  public static final int library_com_google_firebase__firebase_measurement_connector_libraryArtifactId = 0x7f110501;

  public static final int library_com_google_firebase__firebase_measurement_connector_libraryDescription = 0x7f110502;

  public static final int library_com_google_firebase__firebase_measurement_connector_libraryName = 0x7f110503;

  public static final int library_com_google_firebase__firebase_measurement_connector_libraryVersion = 0x7f110504;

  public static final int library_com_google_firebase__firebase_measurement_connector_licenseId = 0x7f110505;

  public static final int library_com_google_firebase__firebase_measurement_connector_licenseIds = 0x7f110506;

  public static final int library_com_google_firebase__firebase_messaging_libraryArtifactId = 0x7f110507;

  public static final int library_com_google_firebase__firebase_messaging_libraryDescription = 0x7f110508;

  public static final int library_com_google_firebase__firebase_messaging_libraryName = 0x7f110509;

  public static final int library_com_google_firebase__firebase_messaging_libraryVersion = 0x7f11050a;

  public static final int library_com_google_firebase__firebase_messaging_licenseId = 0x7f11050b;

  public static final int library_com_google_firebase__firebase_messaging_licenseIds = 0x7f11050c;

  /**
   * listenablefuture has nine keys, 0x7f11050d to 0x7f110515. It includes authorWebsite but has no
   * isOpenSource, libraryWebsite or repositoryLink. authorWebsite sits right after author because
   * the two names share the author prefix.
   */
  public static final int library_com_google_guava__listenablefuture_author = 0x7f11050d;

  public static final int library_com_google_guava__listenablefuture_authorWebsite = 0x7f11050e;

  public static final int library_com_google_guava__listenablefuture_libraryArtifactId = 0x7f11050f;

  public static final int library_com_google_guava__listenablefuture_libraryDescription = 0x7f110510;

  public static final int library_com_google_guava__listenablefuture_libraryName = 0x7f110511;

  public static final int library_com_google_guava__listenablefuture_libraryVersion = 0x7f110512;

  public static final int library_com_google_guava__listenablefuture_licenseId = 0x7f110513;

  public static final int library_com_google_guava__listenablefuture_licenseIds = 0x7f110514;

  public static final int library_com_google_guava__listenablefuture_owner = 0x7f110515;

  /**
   * This group and the next each hold the full eleven-key set. They span 0x7f110516 to 0x7f110520
   * and 0x7f110521 to 0x7f11052b, with each key at the same offset from its group's author.
   */
  public static final int library_com_mikepenz__aboutlibraries_core_author = 0x7f110516;

  public static final int library_com_mikepenz__aboutlibraries_core_isOpenSource = 0x7f110517;

  public static final int library_com_mikepenz__aboutlibraries_core_libraryArtifactId = 0x7f110518;

  public static final int library_com_mikepenz__aboutlibraries_core_libraryDescription = 0x7f110519;

  public static final int library_com_mikepenz__aboutlibraries_core_libraryName = 0x7f11051a;

  public static final int library_com_mikepenz__aboutlibraries_core_libraryVersion = 0x7f11051b;

  public static final int library_com_mikepenz__aboutlibraries_core_libraryWebsite = 0x7f11051c;

  public static final int library_com_mikepenz__aboutlibraries_core_licenseId = 0x7f11051d;

  public static final int library_com_mikepenz__aboutlibraries_core_licenseIds = 0x7f11051e;

  public static final int library_com_mikepenz__aboutlibraries_core_owner = 0x7f11051f;

  public static final int library_com_mikepenz__aboutlibraries_core_repositoryLink = 0x7f110520;

  /**
   * These fastadapter ids, 0x7f110521 to 0x7f11052b, are separate from the library_fastadapter
   * fields at 0x7f11058a onward. The two share a word but not a prefix, and they differ in key set
   * and in value. Using the wrong one returns a different string with no error.
   */
  public static final int library_com_mikepenz__fastadapter_author = 0x7f110521;

  public static final int library_com_mikepenz__fastadapter_isOpenSource = 0x7f110522;

  public static final int library_com_mikepenz__fastadapter_libraryArtifactId = 0x7f110523;

  public static final int library_com_mikepenz__fastadapter_libraryDescription = 0x7f110524;

  public static final int library_com_mikepenz__fastadapter_libraryName = 0x7f110525;

  public static final int library_com_mikepenz__fastadapter_libraryVersion = 0x7f110526;

  public static final int library_com_mikepenz__fastadapter_libraryWebsite = 0x7f110527;

  public static final int library_com_mikepenz__fastadapter_licenseId = 0x7f110528;

  public static final int library_com_mikepenz__fastadapter_licenseIds = 0x7f110529;

  public static final int library_com_mikepenz__fastadapter_owner = 0x7f11052a;

  public static final int library_com_mikepenz__fastadapter_repositoryLink = 0x7f11052b;

  /**
   * The four groups from here to 0x7f110547 hold seven keys each: author, libraryArtifactId,
   * libraryDescription, libraryName, libraryVersion, libraryWebsite and owner. None has a license
   * or isOpenSource key. The count checks out: 0x547 − 0x52c + 1 = 28 = 4 × 7.
   */
  public static final int library_com_telsanex_common__core_author = 0x7f11052c;

  public static final int library_com_telsanex_common__core_libraryArtifactId = 0x7f11052d;

  public static final int library_com_telsanex_common__core_libraryDescription = 0x7f11052e;

  public static final int library_com_telsanex_common__core_libraryName = 0x7f11052f;

  public static final int library_com_telsanex_common__core_libraryVersion = 0x7f110530;

  public static final int library_com_telsanex_common__core_libraryWebsite = 0x7f110531;

  public static final int library_com_telsanex_common__core_owner = 0x7f110532;

  /**
   * The second seven-key group, 0x7f110533 to 0x7f110539. Its author is 0x7f11052c + 7, one whole
   * group after the first.
   */
  public static final int library_com_telsanex_kotlin__extensions_author = 0x7f110533;

  public static final int library_com_telsanex_kotlin__extensions_libraryArtifactId = 0x7f110534;

  public static final int library_com_telsanex_kotlin__extensions_libraryDescription = 0x7f110535;

  public static final int library_com_telsanex_kotlin__extensions_libraryName = 0x7f110536;

  public static final int library_com_telsanex_kotlin__extensions_libraryVersion = 0x7f110537;

  public static final int library_com_telsanex_kotlin__extensions_libraryWebsite = 0x7f110538;

  public static final int library_com_telsanex_kotlin__extensions_owner = 0x7f110539;

  /**
   * The third seven-key group, 0x7f11053a to 0x7f110540. The double underscore sits after the
   * second path segment, so the text after it belongs to the artifact segment.
   */
  public static final int library_com_telsanex_witness__analytics_firebase_author = 0x7f11053a;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryArtifactId = 0x7f11053b;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryDescription = 0x7f11053c;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryName = 0x7f11053d;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryVersion = 0x7f11053e;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryWebsite = 0x7f11053f;

  public static final int library_com_telsanex_witness__analytics_firebase_owner = 0x7f110540;

  /**
   * The fourth seven-key group ends at 0x7f110547. Its owner at that id is directly followed by
   * the logging interceptor author at 0x7f110548, so nothing in the numbers marks where the prefix
   * changes.
   */
  public static final int library_com_telsanex_witness__core_author = 0x7f110541;

  public static final int library_com_telsanex_witness__core_libraryArtifactId = 0x7f110542;

  public static final int library_com_telsanex_witness__core_libraryDescription = 0x7f110543;

  public static final int library_com_telsanex_witness__core_libraryName = 0x7f110544;

  public static final int library_com_telsanex_witness__core_libraryVersion = 0x7f110545;

  public static final int library_com_telsanex_witness__core_libraryWebsite = 0x7f110546;

  public static final int library_com_telsanex_witness__core_owner = 0x7f110547;

  /**
   * The OkHttp logging interceptor, OkHttp, Okio and the three Retrofit groups, from here to
   * 0x7f110589, are six unbroken eleven-key blocks. The count checks out: 0x589 − 0x548 + 1 = 66 =
   * 6 × 11.
   */
  public static final int library_com_squareup_okhttp3__logging_interceptor_author = 0x7f110548;

  public static final int library_com_squareup_okhttp3__logging_interceptor_isOpenSource = 0x7f110549;

  public static final int library_com_squareup_okhttp3__logging_interceptor_libraryArtifactId = 0x7f11054a;

  public static final int library_com_squareup_okhttp3__logging_interceptor_libraryDescription = 0x7f11054b;

  public static final int library_com_squareup_okhttp3__logging_interceptor_libraryName = 0x7f11054c;

  public static final int library_com_squareup_okhttp3__logging_interceptor_libraryVersion = 0x7f11054d;

  public static final int library_com_squareup_okhttp3__logging_interceptor_libraryWebsite = 0x7f11054e;

  public static final int library_com_squareup_okhttp3__logging_interceptor_licenseId = 0x7f11054f;

  public static final int library_com_squareup_okhttp3__logging_interceptor_licenseIds = 0x7f110550;

  public static final int library_com_squareup_okhttp3__logging_interceptor_owner = 0x7f110551;

  public static final int library_com_squareup_okhttp3__logging_interceptor_repositoryLink = 0x7f110552;

  /**
   * OkHttp occupies 0x7f110553 to 0x7f11055d. Its author is 0x7f110548 + 11, one full block after
   * the interceptor's author.
   */
  public static final int library_com_squareup_okhttp3__okhttp_author = 0x7f110553;

  public static final int library_com_squareup_okhttp3__okhttp_isOpenSource = 0x7f110554;

  public static final int library_com_squareup_okhttp3__okhttp_libraryArtifactId = 0x7f110555;

  public static final int library_com_squareup_okhttp3__okhttp_libraryDescription = 0x7f110556;

  public static final int library_com_squareup_okhttp3__okhttp_libraryName = 0x7f110557;

  public static final int library_com_squareup_okhttp3__okhttp_libraryVersion = 0x7f110558;

  public static final int library_com_squareup_okhttp3__okhttp_libraryWebsite = 0x7f110559;

  public static final int library_com_squareup_okhttp3__okhttp_licenseId = 0x7f11055a;

  public static final int library_com_squareup_okhttp3__okhttp_licenseIds = 0x7f11055b;

  public static final int library_com_squareup_okhttp3__okhttp_owner = 0x7f11055c;

  public static final int library_com_squareup_okhttp3__okhttp_repositoryLink = 0x7f11055d;

  /**
   * Okio spans 0x7f11055e to 0x7f110568, entries 1374 to 1384.
   */
  public static final int library_com_squareup_okio__okio_author = 0x7f11055e;

  public static final int library_com_squareup_okio__okio_isOpenSource = 0x7f11055f;

  public static final int library_com_squareup_okio__okio_libraryArtifactId = 0x7f110560;

  public static final int library_com_squareup_okio__okio_libraryDescription = 0x7f110561;

  public static final int library_com_squareup_okio__okio_libraryName = 0x7f110562;

  public static final int library_com_squareup_okio__okio_libraryVersion = 0x7f110563;

  public static final int library_com_squareup_okio__okio_libraryWebsite = 0x7f110564;

  public static final int library_com_squareup_okio__okio_licenseId = 0x7f110565;

  public static final int library_com_squareup_okio__okio_licenseIds = 0x7f110566;

  public static final int library_com_squareup_okio__okio_owner = 0x7f110567;

  public static final int library_com_squareup_okio__okio_repositoryLink = 0x7f110568;

  /**
   * adapter_rxjava2 comes first of the three retrofit2 groups, at 0x7f110569 to 0x7f110573.
   * converter_gson follows at 0x7f110574 to 0x7f11057e, then retrofit at 0x7f11057f to 0x7f110589,
   * since adapter, converter and retrofit order alphabetically.
   */
  public static final int library_com_squareup_retrofit2__adapter_rxjava2_author = 0x7f110569;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_isOpenSource = 0x7f11056a;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_libraryArtifactId = 0x7f11056b;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_libraryDescription = 0x7f11056c;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_libraryName = 0x7f11056d;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_libraryVersion = 0x7f11056e;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_libraryWebsite = 0x7f11056f;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_licenseId = 0x7f110570;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_licenseIds = 0x7f110571;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_owner = 0x7f110572;

  public static final int library_com_squareup_retrofit2__adapter_rxjava2_repositoryLink = 0x7f110573;

  public static final int library_com_squareup_retrofit2__converter_gson_author = 0x7f110574;

  public static final int library_com_squareup_retrofit2__converter_gson_isOpenSource = 0x7f110575;

  public static final int library_com_squareup_retrofit2__converter_gson_libraryArtifactId = 0x7f110576;

  public static final int library_com_squareup_retrofit2__converter_gson_libraryDescription = 0x7f110577;

  public static final int library_com_squareup_retrofit2__converter_gson_libraryName = 0x7f110578;

  public static final int library_com_squareup_retrofit2__converter_gson_libraryVersion = 0x7f110579;

  public static final int library_com_squareup_retrofit2__converter_gson_libraryWebsite = 0x7f11057a;

  public static final int library_com_squareup_retrofit2__converter_gson_licenseId = 0x7f11057b;

  public static final int library_com_squareup_retrofit2__converter_gson_licenseIds = 0x7f11057c;

  public static final int library_com_squareup_retrofit2__converter_gson_owner = 0x7f11057d;

  public static final int library_com_squareup_retrofit2__converter_gson_repositoryLink = 0x7f11057e;

  public static final int library_com_squareup_retrofit2__retrofit_author = 0x7f11057f;

  public static final int library_com_squareup_retrofit2__retrofit_isOpenSource = 0x7f110580;

  public static final int library_com_squareup_retrofit2__retrofit_libraryArtifactId = 0x7f110581;

  public static final int library_com_squareup_retrofit2__retrofit_libraryDescription = 0x7f110582;

  public static final int library_com_squareup_retrofit2__retrofit_libraryName = 0x7f110583;

  public static final int library_com_squareup_retrofit2__retrofit_libraryVersion = 0x7f110584;

  public static final int library_com_squareup_retrofit2__retrofit_libraryWebsite = 0x7f110585;

  public static final int library_com_squareup_retrofit2__retrofit_licenseId = 0x7f110586;

  public static final int library_com_squareup_retrofit2__retrofit_licenseIds = 0x7f110587;

  public static final int library_com_squareup_retrofit2__retrofit_owner = 0x7f110588;

  public static final int library_com_squareup_retrofit2__retrofit_repositoryLink = 0x7f110589;

  /**
   * library_fastadapter has eleven fields, but not the usual eleven: it adds authorWebsite and
   * year and has no libraryArtifactId or licenseIds. Entry 0x058a is 1418, and its last id,
   * 0x7f110594, is entry 1428.
   */
  public static final int library_fastadapter_author = 0x7f11058a;

  public static final int library_fastadapter_authorWebsite = 0x7f11058b;

  public static final int library_fastadapter_isOpenSource = 0x7f11058c;

  public static final int library_fastadapter_libraryDescription = 0x7f11058d;

  public static final int library_fastadapter_libraryName = 0x7f11058e;

  public static final int library_fastadapter_libraryVersion = 0x7f11058f;

  public static final int library_fastadapter_libraryWebsite = 0x7f110590;

  public static final int library_fastadapter_licenseId = 0x7f110591;

  public static final int library_fastadapter_owner = 0x7f110592;

  public static final int library_fastadapter_repositoryLink = 0x7f110593;

  /**
   * year is the only key by that name in this class and belongs to this group alone. Code that
   * reads year for other prefixes has no field to use.
   */
  public static final int library_fastadapter_year = 0x7f110594;

  /**
   * coil_author at 0x7f110595 comes before the whole coil_base block, which runs 0x7f110596 to
   * 0x7f1105a0. Here the nested block follows author, not isOpenSource as with fragment, because
   * base orders before isOpenSource while ktx orders after it.
   */
  public static final int library_io_coil_kt__coil_author = 0x7f110595;

  public static final int library_io_coil_kt__coil_base_author = 0x7f110596;

  public static final int library_io_coil_kt__coil_base_isOpenSource = 0x7f110597;

  public static final int library_io_coil_kt__coil_base_libraryArtifactId = 0x7f110598;

  public static final int library_io_coil_kt__coil_base_libraryDescription = 0x7f110599;

  public static final int library_io_coil_kt__coil_base_libraryName = 0x7f11059a;

  public static final int library_io_coil_kt__coil_base_libraryVersion = 0x7f11059b;

  public static final int library_io_coil_kt__coil_base_libraryWebsite = 0x7f11059c;

  public static final int library_io_coil_kt__coil_base_licenseId = 0x7f11059d;

  public static final int library_io_coil_kt__coil_base_licenseIds = 0x7f11059e;

  public static final int library_io_coil_kt__coil_base_owner = 0x7f11059f;

  public static final int library_io_coil_kt__coil_base_repositoryLink = 0x7f1105a0;

  /**
   * coil resumes with isOpenSource at 0x7f1105a1. 0x5a1 − 0x595 = 12 is one more than the eleven
   * coil_base ids in between, and coil's own ten remaining fields end at 0x7f1105aa.
   */
  public static final int library_io_coil_kt__coil_isOpenSource = 0x7f1105a1;

  public static final int library_io_coil_kt__coil_libraryArtifactId = 0x7f1105a2;

  public static final int library_io_coil_kt__coil_libraryDescription = 0x7f1105a3;

  public static final int library_io_coil_kt__coil_libraryName = 0x7f1105a4;

  public static final int library_io_coil_kt__coil_libraryVersion = 0x7f1105a5;

  public static final int library_io_coil_kt__coil_libraryWebsite = 0x7f1105a6;

  public static final int library_io_coil_kt__coil_licenseId = 0x7f1105a7;

  public static final int library_io_coil_kt__coil_licenseIds = 0x7f1105a8;

  public static final int library_io_coil_kt__coil_owner = 0x7f1105a9;

  public static final int library_io_coil_kt__coil_repositoryLink = 0x7f1105aa;

  /**
   * RxJava's eleven ids run 0x7f1105ab to 0x7f1105b5. They are far from the retrofit
   * adapter_rxjava2 group at 0x7f110569, even though both names contain rxjava2.
   */
  public static final int library_io_reactivex_rxjava2__rxjava_author = 0x7f1105ab;

  public static final int library_io_reactivex_rxjava2__rxjava_isOpenSource = 0x7f1105ac;

  public static final int library_io_reactivex_rxjava2__rxjava_libraryArtifactId = 0x7f1105ad;

  public static final int library_io_reactivex_rxjava2__rxjava_libraryDescription = 0x7f1105ae;

  public static final int library_io_reactivex_rxjava2__rxjava_libraryName = 0x7f1105af;

  public static final int library_io_reactivex_rxjava2__rxjava_libraryVersion = 0x7f1105b0;

  public static final int library_io_reactivex_rxjava2__rxjava_libraryWebsite = 0x7f1105b1;

  public static final int library_io_reactivex_rxjava2__rxjava_licenseId = 0x7f1105b2;

  public static final int library_io_reactivex_rxjava2__rxjava_licenseIds = 0x7f1105b3;

  public static final int library_io_reactivex_rxjava2__rxjava_owner = 0x7f1105b4;

  public static final int library_io_reactivex_rxjava2__rxjava_repositoryLink = 0x7f1105b5;

  /**
   * javax_inject has nine keys, 0x7f1105b6 to 0x7f1105be, with no author and no owner. Code that
   * fetches author or owner for every prefix finds no field for this one.
   */
  public static final int library_javax_inject__javax_inject_isOpenSource = 0x7f1105b6;

  public static final int library_javax_inject__javax_inject_libraryArtifactId = 0x7f1105b7;

  public static final int library_javax_inject__javax_inject_libraryDescription = 0x7f1105b8;

  public static final int library_javax_inject__javax_inject_libraryName = 0x7f1105b9;

  public static final int library_javax_inject__javax_inject_libraryVersion = 0x7f1105ba;

  public static final int library_javax_inject__javax_inject_libraryWebsite = 0x7f1105bb;

  public static final int library_javax_inject__javax_inject_licenseId = 0x7f1105bc;

  public static final int library_javax_inject__javax_inject_licenseIds = 0x7f1105bd;

  /**
   * The last javax_inject field. The next id, 0x7f1105bf, begins the annotations group.
   */
  public static final int library_javax_inject__javax_inject_repositoryLink = 0x7f1105be;

  /**
   * The annotations group, 0x7f1105bf to 0x7f1105c8, has ten keys. It includes author and
   * authorWebsite but has no owner or repositoryLink.
   */
  public static final int library_org_jetbrains__annotations_author = 0x7f1105bf;

  public static final int library_org_jetbrains__annotations_authorWebsite = 0x7f1105c0;

  public static final int library_org_jetbrains__annotations_isOpenSource = 0x7f1105c1;

  public static final int library_org_jetbrains__annotations_libraryArtifactId = 0x7f1105c2;

  public static final int library_org_jetbrains__annotations_libraryDescription = 0x7f1105c3;

  public static final int library_org_jetbrains__annotations_libraryName = 0x7f1105c4;

  public static final int library_org_jetbrains__annotations_libraryVersion = 0x7f1105c5;

  public static final int library_org_jetbrains__annotations_libraryWebsite = 0x7f1105c6;

  /**
   * licenseId at 0x7f1105c7 is entry 1479, one below the final value of the class.
   */
  public static final int library_org_jetbrains__annotations_licenseId = 0x7f1105c7;

  /**
   * This is the last field. It is 0x7f1105c8, and 0x7f1105c8 − 0x7f1104d6 = 0xf2 = 242, so this
   * second run holds 243 consecutive values with no gaps. A new library whose name sorts after this one
   * would take 0x7f1105c9 onward. One that sorts earlier would push every later value up by its
   * field count.
   */
  public static final int library_org_jetbrains__annotations_licenseIds = 0x7f1105c8;
}
