/*
 * Holds the Room schema migrations for versions 1 through 7 of the database that contains
 * card_detail, plan_service_tab and plan_service_video. Each Migration step runs raw SQL on the
 * open database. When all the steps are registered, Room chains them in version order, so a device
 * at version 3 runs MIGRATION_3_4 through MIGRATION_6_7. Room checks the resulting schema against
 * the entity definitions after migrating, so the columns made here have to match them. A new
 * entity field therefore needs both a new step and a higher database version.
 */
package com.youdao.study.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION {

    /**更新表结构，card_detail增加字段，新建plan_service_tab、plan_service_video表*/
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The column is added without NOT NULL, so rows already in card_detail get NULL here.
            database.execSQL("ALTER TABLE card_detail ADD COLUMN isHavePsDownload INTEGER")
            // Both new tables start empty, so no data has to be copied.
            database.execSQL("create table plan_service_tab(`planServiceTabId` INTEGER NOT NULL primary key,`type` INTEGER NOT NULL,`id` INTEGER NOT NULL, `productId` INTEGER NOT NULL,`orderSort` INTEGER NOT NULL, title TEXT NOT NULL,`dateList` TEXT NOT NULL)")
            database.execSQL("create table plan_service_video(`planServiceVideoId` INTEGER NOT NULL primary key,`id` INTEGER NOT NULL,`name` TEXT NOT NULL,`type` INTEGER NOT NULL,`orderSort` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `cardPackageId` INTEGER ,`parentId` INTEGER ,`size` REAL ,`downloadUrl` Text NOT NULL,`duration` INTEGER NOT NULL,`videoId` INTEGER ,`year` Text NOT NULL,`month` Text NOT NULL)")
        }
    }

    /**更新表结构，增加直播相关字段*/
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {

        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN liveId INTEGER")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN groupId INTEGER")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN liveCenterId TEXT")
        }
    }

    /**更新表结构，增加完课时间字段*/
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // In SQLite, BIGINT here and TINYINT below have INTEGER affinity, so their values are
            // stored as integers of up to 64 bits.
            database.execSQL("ALTER TABLE card_detail ADD COLUMN finishTime BIGINT")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN finishTime BIGINT")
        }
    }


    /**更新表结构，增加字段*/
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // The same five columns go into card_detail and then plan_service_video. Existing rows
            // get play 0 and NULL in the other four.
            database.execSQL("ALTER TABLE card_detail ADD COLUMN play TINYINT DEFAULT 0;")
            database.execSQL("ALTER TABLE card_detail ADD COLUMN openingUrl TEXT;")
            database.execSQL("ALTER TABLE card_detail ADD COLUMN endingUrl TEXT;")
            database.execSQL("ALTER TABLE card_detail ADD COLUMN publishingHouse TEXT;")
            database.execSQL("ALTER TABLE card_detail ADD COLUMN isbn TEXT;")

            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN play TINYINT DEFAULT 0;")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN openingUrl TEXT;")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN endingUrl TEXT;")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN publishingHouse TEXT;")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN isbn TEXT;")
        }
    }

    /**更新表结构，增加ratioType、localUid字段*/
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, so
            // existing rows become ratioType 2 and localUid '-1'.
            database.execSQL("ALTER TABLE card_detail ADD COLUMN ratioType TINYINT NOT NULL DEFAULT 2;")
            database.execSQL("ALTER TABLE card_detail ADD COLUMN localUid TEXT NOT NULL DEFAULT '-1';")

            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN ratioType TINYINT NOT NULL DEFAULT 2;")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN localUid TEXT NOT NULL DEFAULT '-1';")
        }
    }

    /**更新表结构，增加liveShowType等字段*/
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {

        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing tab rows get liveShowType 1 and an empty JSON array for dateDayList.
            database.execSQL("ALTER TABLE plan_service_tab ADD COLUMN liveShowType INTEGER NOT NULL DEFAULT 1;")
            database.execSQL("ALTER TABLE plan_service_tab ADD COLUMN dateDayList TEXT NOT NULL DEFAULT '[]';")
            database.execSQL("UPDATE plan_service_tab SET dateDayList = '[]' WHERE dateDayList IS NULL;")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN liveShowType INTEGER NOT NULL DEFAULT 1;")
            // These three columns stay nullable, but existing rows start with an empty string
            // rather than NULL.
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN dayTitle TEXT DEFAULT '';")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN week TEXT DEFAULT '';")
            database.execSQL("ALTER TABLE plan_service_video ADD COLUMN date TEXT DEFAULT '' ;")
        }
    }

}
