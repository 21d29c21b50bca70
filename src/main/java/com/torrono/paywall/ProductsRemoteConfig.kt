/*
 * Parses a JSON object that maps product ids to product descriptions into ProductsRemoteConfig,
 * and holds a built-in fallback catalog. One Moshi instance, shared by all calls, picks the
 * ProductRemoteConfig subtype from each entry's "type" field. fromJson runs the parse and turns
 * every failure into JsonParseException. The default property sends a literal catalog through the
 * same fromJson path, so the fallback must follow the same type rules as remote input.
 */
package com.torrono.paywall

import com.torrono.common.error.JsonParseException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Keys are product ids exactly as they appear in the JSON. Each value is the subtype chosen by
 * that entry's "type" label.
 */
data class ProductsRemoteConfig(
    val products: Map<String, ProductRemoteConfig>
) {
    companion object {
        /**
         * Built once for the companion. "in-app" maps to InApp and "subscription" maps to
         * Subscription. Any other label makes the adapter throw, and fromJson wraps that error.
         */
        private val moshi: Moshi = Moshi.Builder()
            .add(
                PolymorphicJsonAdapterFactory.of(ProductRemoteConfig::class.java, "type")
                    .withSubtype(ProductRemoteConfig.InApp::class.java, "in-app")
                    .withSubtype(ProductRemoteConfig.Subscription::class.java, "subscription")
            )
            .build()

        /**
         * Callers get either a full result or an exception, never a partial map, because the whole
         * map is parsed before ProductsRemoteConfig is built.
         */
        fun fromJson(
            json: String
        ): ProductsRemoteConfig {
            return try {
                // The runtime Map<String, ProductRemoteConfig> type is needed because generic
                // arguments are erased. Without it Moshi could not find the polymorphic adapter
                // for the values.
                val type = Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    ProductRemoteConfig::class.java
                )
                // A JSON literal null parses to null, and the !! turns that into a
                // NullPointerException, which the catch below also wraps. An empty object gives an
                // empty products map.
                moshi.adapter<Map<String, ProductRemoteConfig>>(type).fromJson(json)!!
                    .let { ProductsRemoteConfig(it) }
            } catch (e: Exception) {
                // Catches any Exception, so malformed JSON and bad entries both reach callers only
                // as JsonParseException, with the cause attached.
                throw JsonParseException("Failed to parse products remote config", e)
            }
        }

        /**
         * This is a getter, not a stored value, so each read parses the string again and returns a
         * new instance. Subscription entries carry "interval" (monthly or yearly) and in-app
         * entries have none. Every entry gives a name for each of the language keys en, sv, de, it
         * and es.
         */
        @Suppress("MaxLineLength")
        val default: ProductsRemoteConfig
            get() = fromJson(
                """
{
  "premium.1m.20191002": {
    "type": "subscription",
    "interval": "monthly",
    "name": {
      "en": "1 month",
      "sv": "1 månad",
      "de": "1 Monat",
      "it": "1 mese",
      "es": "1 mes"
    }
  },
  "premium.1m.20190425": {
    "type": "subscription",
    "interval": "monthly",
    "name": {
      "en": "1 month",
      "sv": "1 månad",
      "de": "1 Monat",
      "it": "1 mese",
      "es": "1 mes"
    }
  },
  "premium.1m.20190425.30off": {
    "type": "subscription",
    "interval": "monthly",
    "name": {
      "en": "1 month",
      "sv": "1 månad",
      "de": "1 Monat",
      "it": "1 mese",
      "es": "1 mes"
    }
  },
  "premium.1m.20190425.50off": {
    "type": "subscription",
    "interval": "monthly",
    "name": {
      "en": "1 month",
      "sv": "1 månad",
      "de": "1 Monat",
      "it": "1 mese",
      "es": "1 mes"
    }
  },
  "premium.12m.20191002": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20190425": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20190425.30off": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20190425.50off": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20210914.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20190425.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20210305.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20211215.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20211215.30off": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20230123": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20230123.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
    "premium.12m.20230328": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20230328.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20230905": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.12m.20230905.trial": {
    "type": "subscription",
    "interval": "yearly",
    "name": {
      "en": "12 months",
      "sv": "12 månader",
      "de": "12 Monate",
      "it": "12 mesi",
      "es": "12 meses"
    }
  },
  "premium.lifetime": {
    "type": "in-app",
    "name": {
      "en": "Lifetime",
      "sv": "Lifetime",
      "de": "Für immer",
      "it": "Tutta la vita",
      "es": "Toda la vida"
    }
  },
  "premium.lifetime.30off": {
    "type": "in-app",
    "name": {
      "en": "Lifetime",
      "sv": "Lifetime",
      "de": "Für immer",
      "it": "Tutta la vita",
      "es": "Toda la vida"
    }
  },
  "premium.lifetime.50off": {
    "type": "in-app",
    "name": {
      "en": "Lifetime",
      "sv": "Lifetime",
      "de": "Für immer",
      "it": "Tutta la vita",
      "es": "Toda la vida"
    }
  }
}
"""
            )
    }
}
