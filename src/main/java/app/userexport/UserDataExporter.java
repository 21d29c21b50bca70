/*
 * Fetches exports of a user's data over HTTP. exportAll takes a token from the premium access
 * repository and sends one GET per selected ExportDataType to
 * baseUrl/<function>?idToken=…&format=…. It reads each response body as a string and collects the
 * strings into a map keyed by data type. baseUrl is chosen once in the constructor from the build
 * type, and the functions.url system property can override it. The per-type Singles are
 * concatenated in option order, so an error from any request or from the token lookup fails the
 * whole result.
 */
package app.userexport;

import app.api.ApiClient;
import app.common.BuildType;
import app.premium.PremiumAccessRepository;
import az.CollectionsKt;
import az.MapsKt;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.Single;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserDataExporter {
   /**
    * rxHttpClient performs the GETs, userRepository supplies the token through getAccessState, and
    * baseUrl stays fixed after construction.
    */
   private final ApiClient rxHttpClient;
   private final PremiumAccessRepository userRepository;
   private final HttpUrl baseUrl;

   public UserDataExporter(ApiClient rxHttpClient, PremiumAccessRepository userRepository, BuildType buildType) {
      Intrinsics.checkNotNullParameter(rxHttpClient, "rxHttpClient");
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      Intrinsics.checkNotNullParameter(buildType, "buildType");
      this.rxHttpClient = rxHttpClient;
      this.userRepository = userRepository;

      HttpUrl url;
      // Picks the default base URL; checkNotNull is needed because parse returns null for
      // malformed input.
      switch (buildType) {
         case DEBUG:
            url = HttpUrl.Companion.parse("https://functions-debug.example");
            Intrinsics.checkNotNull(url);
            break;
         case RELEASE:
            url = HttpUrl.Companion.parse("https://functions-release.example");
            Intrinsics.checkNotNull(url);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      // The setting functions.url points the exports at another server (this machine, for a start or a test).
      this.baseUrl = HttpUrl.Companion.get(System.getProperty("functions.url", url.toString()));
   }

   private static final Single toExportSingle(Function1 tmp0, Object p0) {
      Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
      return (Single) tmp0.invoke(p0);
   }

   /**
    * Each of these four methods only supplies the function path segment; building and sending the
    * request is left to requestExport.
    */
   private final Single<String> exportGoals(String idToken, ExportFormat format) {
      return this.requestExport("exportUserGoals", idToken, format);
   }

   private final Single<String> exportLifeAssessments(String idToken, ExportFormat format) {
      return this.requestExport("exportUserLifeAssessments", idToken, format);
   }

   private final Single<String> exportMoodAssessments(String idToken, ExportFormat format) {
      return this.requestExport("exportUserMoodAssessments", idToken, format);
   }

   private final Single<String> exportJourneyEntries(String idToken, ExportFormat format) {
      return this.requestExport("exportUserJourneyEntries", idToken, format);
   }

   /**
    * For example GOALS goes to exportGoals, which requests the path "exportUserGoals".
    */
   private final Single<String> exportDataType(ExportDataType dataType, ExportFormat format, String idToken) {
      Single single;
      switch (dataType) {
         case GOALS:
            single = this.exportGoals(idToken, format);
            break;
         case LIFE_ASSESSMENTS:
            single = this.exportLifeAssessments(idToken, format);
            break;
         case MOOD_ASSESSMENTS:
            single = this.exportMoodAssessments(idToken, format);
            break;
         case JOURNEY_ENTRIES:
            single = this.exportJourneyEntries(idToken, format);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return single;
   }

   private final HttpUrl buildExportUrl(String functionPath, String idToken, ExportFormat format) {
      HttpUrl.Builder builder = this.baseUrl.newBuilder().addPathSegment(functionPath).addQueryParameter("idToken", idToken);
      String formatName;
      switch (format) {
         case JSON:
            formatName = "json";
            break;
         case CSV:
            formatName = "csv";
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return builder.addQueryParameter("format", formatName).build();
   }

   private final Single<String> requestExport(String endpoint, String idToken, ExportFormat format) {
      HttpUrl url = this.buildExportUrl(endpoint, idToken, format);
      Single response = this.rxHttpClient.get(url.toString());
      Function1 bodyMapper = UserDataExporter.ResponseBodyStringMapper.INSTANCE;
      // Each Response is turned into its full body text by ResponseBodyStringMapper.
      Single body = response.map(o -> toBodyString(bodyMapper, o));

      Intrinsics.checkNotNullExpressionValue(body, "map(...)");
      return body;
   }

   private static final String toBodyString(Function1 tmp0, Object p0) {
      Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
      return (String) tmp0.invoke(p0);
   }

   // Requests every selected export with the user's token and collects the results by data type.
   public final Single<Map<ExportDataType, String>> exportAll(Set<? extends ExportDataType> options, ExportFormat format) {
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(format, "format");
      // flatMap means no export starts until this Single succeeds, and an error from it becomes
      // the error of the result.
      Single idToken = this.userRepository.getAccessState();
      Function1 combiner = new ExportAllCombiner(options, this, format);
      Single result = idToken.flatMap(o -> toExportSingle(combiner, o));
      Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
      return result;
   }

   /**
    * Given the token, it builds one tagged Single per selected type and folds all their results
    * into a single map.
    */
   static final class ExportAllCombiner extends Lambda implements Function1 {
      final Set options;
      final UserDataExporter exporter;
      final ExportFormat format;

      ExportAllCombiner(Set options, UserDataExporter exporter, ExportFormat format) {
         super(1);
         this.options = options;
         this.exporter = exporter;
         this.format = format;
      }

      private static final Pair toPair(Function1 tmp0, Object p0) {
         Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
         return (Pair) tmp0.invoke(p0);
      }

      private static final Map toMap(Function1 tmp0, Object p0) {
         Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
         return (Map) tmp0.invoke(p0);
      }

      public final Single invoke(String idToken) {
         Iterable dataTypes = (Iterable) options;
         // options is a Set, which is a Collection, so its size is the capacity; an empty set
         // gives an empty list.
         Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(dataTypes, 10));

         for (ExportDataType dataType : (Iterable<ExportDataType>) dataTypes) {
            // Checked inside the loop, so a null token throws only when options is non-empty.
            Intrinsics.checkNotNull(idToken);
            Single export = exporter.exportDataType(dataType, format, idToken);
            Function1 requestMapper = new ExportRequestMapper(dataType);
            // Tagging each body with its data type lets the final map keep results apart, since
            // the bodies themselves carry no key.
            destination.add(export.map(o -> toPair(requestMapper, o)).toObservable());
         }

         // concat subscribes to the requests one after another in set iteration order, and toList
         // waits for all of them; empty options give an empty list and so an empty map.
         Observable results = Observable.concat(Observable.from(destination)).toList();
         Function1 listMapper = ListToMapMapper.INSTANCE;
         return results.map(o -> toMap(listMapper, o)).toSingle();
      }

      @Override
      public Object invoke(Object p1) {
         return invoke((String) p1);
      }

      private static final class ExportRequestMapper extends Lambda implements Function1 {
         final ExportDataType dataType;

         ExportRequestMapper(ExportDataType dataType) {
            super(1);
            this.dataType = dataType;
         }

         public final Pair invoke(final String it) {
            return new Pair(this.dataType, it);
         }

         @Override
         public Object invoke(Object p1) {
            return invoke((String) p1);
         }
      }
   }

   /**
    * Shared stateless singleton; for duplicate keys toMap keeps the later pair, though keys here
    * come from a Set.
    */
   static final class ListToMapMapper extends Lambda implements Function1 {
      public static final ListToMapMapper INSTANCE = new ListToMapMapper();

      ListToMapMapper() {
         super(1);
      }

      public final Map invoke(List it) {
         Intrinsics.checkNotNull(it);
         return MapsKt.toMap((Iterable) it);
      }

      @Override
      public Object invoke(Object p1) {
         return invoke((List) p1);
      }
   }

   /**
    * Reads the whole body into one String. A null body fails checkNotNull, and an IOException is
    * rethrown unchecked so it reaches the Single as an error.
    */
   private static final class ResponseBodyStringMapper extends Lambda implements Function1 {
      public static final UserDataExporter.ResponseBodyStringMapper INSTANCE = new UserDataExporter.ResponseBodyStringMapper();

      ResponseBodyStringMapper() {
         super(1);
      }

      public final String invoke(Response it) {
         ResponseBody body = it.body();
         Intrinsics.checkNotNull(body);
         try {
            return body.string();
         } catch (java.io.IOException e) {
            throw new RuntimeException(e);
         }
      }

      @Override
      public Object invoke(Object p1) {
         return invoke((Response) p1);
      }
   }
}
