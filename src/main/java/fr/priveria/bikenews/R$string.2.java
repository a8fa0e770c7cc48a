package fr.priveria.bikenews;

/**
 * Holds only static final int fields with constant values, so Java copies each value into every
 * class that reads it at build time. Changing a value here without rebuilding those classes leaves
 * them holding the old number. The class is final and has no instance members, so it only serves
 * as a namespace for these identifiers.
 */
public final class R$string {
  /**
   * Every value shares the high half 0x7f11 and rises by exactly one per field in the order the
   * names sort. Inserting or removing a name therefore shifts every later value. Code should refer
   * to these by field name, never by a stored number.
   */
  public static final int library_com_google_firebase__firebase_crashlytics_licenseIds = 0x7f1104d6;

  /**
   * Each library gets one field per metadata key, named library_<group>_<key>. Not every library
   * has the same set of keys, so code that builds a field name from a library prefix and a key
   * suffix must handle the field not existing.
   */
  public static final int library_com_google_firebase__firebase_datatransport_libraryArtifactId = 0x7f1104d7;

  public static final int library_com_google_firebase__firebase_datatransport_libraryDescription = 0x7f1104d8;

  public static final int library_com_google_firebase__firebase_datatransport_libraryName = 0x7f1104d9;

  public static final int library_com_google_firebase__firebase_datatransport_libraryVersion = 0x7f1104da;

  public static final int library_com_google_firebase__firebase_datatransport_licenseId = 0x7f1104db;

  public static final int library_com_google_firebase__firebase_datatransport_licenseIds = 0x7f1104dc;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryArtifactId = 0x7f1104dd;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryDescription = 0x7f1104de;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryName = 0x7f1104df;

  public static final int library_com_google_firebase__firebase_encoders_json_libraryVersion = 0x7f1104e0;

  public static final int library_com_google_firebase__firebase_encoders_json_licenseId = 0x7f1104e1;

  public static final int library_com_google_firebase__firebase_encoders_json_licenseIds = 0x7f1104e2;

  public static final int library_com_google_firebase__firebase_encoders_libraryArtifactId = 0x7f1104e3;

  public static final int library_com_google_firebase__firebase_encoders_libraryDescription = 0x7f1104e4;

  public static final int library_com_google_firebase__firebase_encoders_libraryName = 0x7f1104e5;

  public static final int library_com_google_firebase__firebase_encoders_libraryVersion = 0x7f1104e6;

  public static final int library_com_google_firebase__firebase_encoders_licenseId = 0x7f1104e7;

  public static final int library_com_google_firebase__firebase_encoders_licenseIds = 0x7f1104e8;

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

  public static final int library_com_google_firebase__firebase_installations_licenseIds = 0x7f110500;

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
   * This group has author, authorWebsite and owner fields but no isOpenSource, libraryWebsite or
   * repositoryLink. A lookup for those keys finds nothing here.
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
   * Groups from here to the okhttp entries each carry isOpenSource, libraryWebsite, owner and
   * repositoryLink in addition to the name, version and license keys.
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
   * The four groups from here through the witness__core group have no licenseId or licenseIds
   * fields. A license lookup for these libraries comes back empty. Callers must treat that as "no
   * license listed", not as an error.
   */
  public static final int library_com_telsanex_common__core_author = 0x7f11052c;

  public static final int library_com_telsanex_common__core_libraryArtifactId = 0x7f11052d;

  public static final int library_com_telsanex_common__core_libraryDescription = 0x7f11052e;

  public static final int library_com_telsanex_common__core_libraryName = 0x7f11052f;

  public static final int library_com_telsanex_common__core_libraryVersion = 0x7f110530;

  public static final int library_com_telsanex_common__core_libraryWebsite = 0x7f110531;

  public static final int library_com_telsanex_common__core_owner = 0x7f110532;

  /**
   * The double underscore separates the group part of the name from the artifact part. Splitting
   * these names on a single underscore would break artifact names such as kotlin__extensions and
   * witness__analytics_firebase.
   */
  public static final int library_com_telsanex_kotlin__extensions_author = 0x7f110533;

  public static final int library_com_telsanex_kotlin__extensions_libraryArtifactId = 0x7f110534;

  public static final int library_com_telsanex_kotlin__extensions_libraryDescription = 0x7f110535;

  public static final int library_com_telsanex_kotlin__extensions_libraryName = 0x7f110536;

  public static final int library_com_telsanex_kotlin__extensions_libraryVersion = 0x7f110537;

  public static final int library_com_telsanex_kotlin__extensions_libraryWebsite = 0x7f110538;

  public static final int library_com_telsanex_kotlin__extensions_owner = 0x7f110539;

  public static final int library_com_telsanex_witness__analytics_firebase_author = 0x7f11053a;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryArtifactId = 0x7f11053b;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryDescription = 0x7f11053c;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryName = 0x7f11053d;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryVersion = 0x7f11053e;

  public static final int library_com_telsanex_witness__analytics_firebase_libraryWebsite = 0x7f11053f;

  public static final int library_com_telsanex_witness__analytics_firebase_owner = 0x7f110540;

  public static final int library_com_telsanex_witness__core_author = 0x7f110541;

  public static final int library_com_telsanex_witness__core_libraryArtifactId = 0x7f110542;

  public static final int library_com_telsanex_witness__core_libraryDescription = 0x7f110543;

  public static final int library_com_telsanex_witness__core_libraryName = 0x7f110544;

  public static final int library_com_telsanex_witness__core_libraryVersion = 0x7f110545;

  public static final int library_com_telsanex_witness__core_libraryWebsite = 0x7f110546;

  public static final int library_com_telsanex_witness__core_owner = 0x7f110547;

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
   * This group is separate from library_com_mikepenz__fastadapter_* above, despite the shared
   * artifact word. It has no libraryArtifactId or licenseIds but adds year and authorWebsite. Code
   * that merges the two must pick which value wins.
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

  public static final int library_fastadapter_year = 0x7f110594;

  /**
   * The order is strictly by full field name, not by library. That is why the coil_base fields
   * fall between coil_author and coil_isOpenSource. Values for one library are therefore not
   * always contiguous: the coil fields run 0x7f110595, then 0x7f1105a1 to 0x7f1105aa, with the
   * coil_base fields from 0x7f110596 to 0x7f1105a0 in between.
   */
  public static final int library_io_coil_kt__coil_author = 0x7f110595;

  /**
   * The coil_base group is complete on its own, with author, version, license and repository
   * fields. It does not borrow from the coil group that surrounds it.
   */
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
   * This group has no author or owner fields, unlike its neighbours. Any view that shows an author
   * line must allow it to be absent.
   */
  public static final int library_javax_inject__javax_inject_isOpenSource = 0x7f1105b6;

  public static final int library_javax_inject__javax_inject_libraryArtifactId = 0x7f1105b7;

  public static final int library_javax_inject__javax_inject_libraryDescription = 0x7f1105b8;

  public static final int library_javax_inject__javax_inject_libraryName = 0x7f1105b9;

  public static final int library_javax_inject__javax_inject_libraryVersion = 0x7f1105ba;

  public static final int library_javax_inject__javax_inject_libraryWebsite = 0x7f1105bb;

  public static final int library_javax_inject__javax_inject_licenseId = 0x7f1105bc;

  public static final int library_javax_inject__javax_inject_licenseIds = 0x7f1105bd;

  public static final int library_javax_inject__javax_inject_repositoryLink = 0x7f1105be;

  /**
   * Like the guava group, this one includes authorWebsite, which most other groups here lack.
   */
  public static final int library_org_jetbrains__annotations_author = 0x7f1105bf;

  public static final int library_org_jetbrains__annotations_authorWebsite = 0x7f1105c0;

  public static final int library_org_jetbrains__annotations_isOpenSource = 0x7f1105c1;

  public static final int library_org_jetbrains__annotations_libraryArtifactId = 0x7f1105c2;

  public static final int library_org_jetbrains__annotations_libraryDescription = 0x7f1105c3;

  public static final int library_org_jetbrains__annotations_libraryName = 0x7f1105c4;

  public static final int library_org_jetbrains__annotations_libraryVersion = 0x7f1105c5;

  public static final int library_org_jetbrains__annotations_libraryWebsite = 0x7f1105c6;

  public static final int library_org_jetbrains__annotations_licenseId = 0x7f1105c7;

  /**
   * This is the last field. It is 0x7f1105c8, and 0x7f1105c8 − 0x7f1104d6 = 0xf2 = 242, so the
   * class holds 243 consecutive values with no gaps. A new library whose name sorts after this one
   * would take 0x7f1105c9 onward. One that sorts earlier would push every later value up by its
   * field count.
   */
  public static final int library_org_jetbrains__annotations_licenseIds = 0x7f1105c8;
}
