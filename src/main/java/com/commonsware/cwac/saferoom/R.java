package com.commonsware.cwac.saferoom;

public final class R {
    private R() {}

    public static final class string {
        public static final int library_android_database_sqlcipher_author = 2131951845;
        public static final int library_android_database_sqlcipher_authorWebsite = 2131951846;
        public static final int library_android_database_sqlcipher_isOpenSource = 2131951847;
        public static final int library_android_database_sqlcipher_libraryDescription = 2131951848;
        public static final int library_android_database_sqlcipher_libraryName = 2131951849;
        public static final int library_android_database_sqlcipher_libraryVersion = 2131951850;
        public static final int library_android_database_sqlcipher_libraryWebsite = 2131951851;
        public static final int library_android_database_sqlcipher_licenseLink = 2131951852;
        public static final int library_android_database_sqlcipher_repositoryLink = 2131951853;

        private string() {}
    }

}
