package app.school.remote;

import app.network.api.SchoolApiService;

import dc.d_2;

import lc.i_2;

import org.json.JSONObject;

/**
 * Routes each request to the repository method chosen by type; every type stores the same
 * repository, and a type without its own case uses the default method.
 */
public final class SchoolRepositoryRouter {
    public final int type;
    public final SchoolApiService repository;

    public SchoolRepositoryRouter(SchoolApiService schoolRepository, int i) {
        this.type = i;
        // Every branch, default included, does the same null check and assignment, so any int is
        // accepted as type.
        switch (i) {
            case 1:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 2:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 3:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 4:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 5:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 6:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 7:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 8:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 9:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 10:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 11:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 12:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 13:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            case 14:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
            default:
                i_2.f("schoolRepository", schoolRepository);
                this.repository = schoolRepository;
                return;
        }
    }

    public final Object requestByString(String str, d_2 continuation) {
        int type = this.type;
        SchoolApiService repository = this.repository;
        // Only types 2, 7 and 8 have their own single-string call; every other type, 0 and
        // negatives included, goes to fetchDefault.
        switch (type) {
            case 2:
                return repository.fetchForType2(str, continuation);
            case 7:
                return repository.fetchForType7(str, continuation);
            case 8:
                return repository.fetchForType8(str, continuation);
            default:
                return repository.fetchDefault(str, continuation);
        }
    }

    public final Object requestByStrings(String str, String str2, d_2 continuation) {
        int type = this.type;
        SchoolApiService repository = this.repository;
        // Types 3, 5 and 11 have their own two-string call; all other types use fetchPairDefault.
        switch (type) {
            case 3:
                return repository.fetchPairForType3(str, str2, continuation);
            case 5:
                return repository.fetchPairForType5(str, str2, continuation);
            case 11:
                return repository.fetchPairForType11(str, str2, continuation);
            default:
                return repository.fetchPairDefault(str, str2, continuation);
        }
    }

    public final Object submitJson(JSONObject jSONObject, d_2 continuation) {
        int type = this.type;
        SchoolApiService repository = this.repository;
        // Type 0 has a case only here; the constructor accepts it through its default branch.
        switch (type) {
            case 0:
                return repository.submitForType0(jSONObject, continuation);
            case 4:
                return repository.submitForType4(jSONObject, continuation);
            case 6:
                return repository.submitForType6(jSONObject, continuation);
            default:
                return repository.submitDefault(jSONObject, continuation);
        }
    }
}
